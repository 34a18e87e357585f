// Stand-in for the Rx permissions library: answers whether the app holds all the asked permissions, from the
// app's real permission state (it shows no request dialog).
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {

    private final Context context;

    public RxPermissions(FragmentActivity activity) {
        this.context = activity.getApplicationContext();
    }

    /** Emits true once if every permission is granted, else false. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        });
    }
}
