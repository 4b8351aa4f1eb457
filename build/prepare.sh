#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies put in target/aar, puts their
# classes into target/classes, links the resources with Debian's aapt (R classes + target/resources.ap_)
# and writes the test_config.properties that Robolectric reads. Skips work that is already done.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
out=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
  echo "prepare.sh: needs Debian's aapt and android-framework-res (apt-get install -y aapt android-framework-res)" >&2
  exit 1
fi
mkdir -p "$out/aar-x" "$out/classes/META-INF/aars" "$out/generated-sources/r"

resdirs=()
packages=()
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/aar-x/$name
  stamp=$out/classes/META-INF/aars/$name
  if [ ! -f "$stamp" ] || [ ! -d "$dir" ] || [ "$aar" -nt "$stamp" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      unzip -qo "$dir/classes.jar" -d "$out/classes"
    fi
    touch "$stamp"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

apk=$out/resources.ap_
rjava=$out/generated-sources/r/com/lanrevik/deporganization/R.java
if [ ! -f "$apk" ] || [ ! -f "$rjava" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml "$out/aar" -newer "$apk" 2>/dev/null | head -1)" ]; then
  rm -rf "$out/generated-sources/r"
  mkdir -p "$out/generated-sources/r"
  extra=$(IFS=:; echo "${packages[*]}")
  aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
    -I "$framework" -J "$out/generated-sources/r" -F "$apk.tmp" --extra-packages "$extra"
  mv "$apk.tmp" "$apk"
fi

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=com.lanrevik.deporganization
EOF
