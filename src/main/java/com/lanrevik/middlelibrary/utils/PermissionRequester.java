/*
 * Asks for runtime permissions through RxPermissions, reports each grant to a callback and shows a
 * toast for each refusal. The context must be a FragmentActivity because the constructor casts it;
 * any other context makes construction throw ClassCastException.
 */
package com.lanrevik.middlelibrary.utils;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lanrevik.baselibrary.utils.LogUtils;

import io.reactivex.functions.Consumer;

public class PermissionRequester {

    private Context context;
    private RxPermissions permissions;

    public PermissionRequester(Context context) {
        this.context = context;
        permissions = new RxPermissions((FragmentActivity) context);
    }

    public void request(final PermissionCallback callback,String... permissionsArr){
        // requestEach emits one Permission per requested name. The callback can therefore run
        // several times, once for every granted permission, rather than once for the whole set.
        permissions.requestEach(permissionsArr).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                LogUtils.d("permission = " + permission);
               if(permission.granted){//都同意
                   callback.onPermissionResult(permission);
               }else if(permission.shouldShowRequestPermissionRationale){
                   ToastUtils.show("执行失败");
               }else{
                   ToastUtils.show("执行失败，请前往应用设置打开所需权限");
               }
            }
        });
    }



    public interface PermissionCallback{
        void onPermissionResult(Permission permission);
    }
}
