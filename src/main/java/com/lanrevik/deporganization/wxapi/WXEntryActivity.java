/*
 * Activity that takes all of its WeChat callback handling from the Umeng WXCallbackActivity and
 * adds nothing.
 */
package com.lanrevik.deporganization.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
