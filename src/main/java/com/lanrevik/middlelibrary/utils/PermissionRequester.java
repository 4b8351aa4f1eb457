package com.lanrevik.middlelibrary.utils;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.c.a.b_2;
import com.c.a.d_2;
import com.lanrevik.baselibrary.util.LogUtils;

import a.a.f.g;

public class PermissionRequester {

    private Context context;
    private d_2 permissions;

    public PermissionRequester(Context context) {
        this.context = context;
        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        permissions = new d_2((FragmentActivity) context);
    }

    public void request(final PermissionCallback callback,String... permissionsArr){
        permissions.e(permissionsArr).j(new g<b_2>() {
            @Override
            public void a(b_2 premissions) throws Exception {
                LogUtils.d("premissions = " + premissions);
               // callback runs only in this branch. The other branches show a toast, so the caller
               // is never told about a refusal.
               if(premissions.b){//都同意
                   callback.onPermissionResult(premissions);
               }else if(premissions.c){
                   ToastUtils.show("执行失败");
               }else{
                   ToastUtils.show("执行失败，请前往应用设置打开所需权限");
               }
            }
        });
    }



    public interface PermissionCallback{
        void onPermissionResult(b_2 premissionResult);
    }
}
