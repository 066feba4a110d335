/*
 * Wraps Google Play Services availability checks, error dialogs, notifications and resolution
 * intents behind one shared instance returned by a(). Most methods forward directly to
 * GooglePlayServicesUtil, and the instance keeps no state of its own. Resolution runs through
 * a(Context,int,String), which maps an error code to an intent built by ar. The PendingIntent
 * overloads wrap that intent, and the private b(Context,String) builds the string passed along for
 * codes 1 and 2.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.ProgressBar;

public class c_2 {
    public static final String b = "com.google.android.gms";
    public static final int a = GooglePlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    /**
     * Sole instance handed out by a(), built when the class loads.
     */
    private static final c_2 c = new c_2();

    c_2() {
        super();
    }

    public static c_2 a() {
        return c_2.c;
    }

    // Joins the library version, the given label, the package name and its version code.
    private String b(Context context, String label) {
        // With a null context and an empty label the result is "gcore_" plus the version plus
        // three dashes, since every dash is appended unconditionally.
        StringBuilder builder = new StringBuilder();
        builder.append("gcore_");
        builder.append(c_2.a);
        builder.append("-");
        if(!TextUtils.isEmpty(label)) {
            builder.append(label);
        }

        builder.append("-");
        if(context != null) {
            builder.append(context.getPackageName());
        }

        builder.append("-");
        if(context != null) {
            try {
                builder.append(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            }
            catch(PackageManager.NameNotFoundException ignored) {
            }
        }

        return builder.toString();
    }

    public int a(Context context) {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        // When zzd accepts this status for the context, the caller sees 18 instead of the
        // availability code.
        if(GooglePlayServicesUtil.zzd(context, status)) {
            status = 18;
        }

        return status;
    }

    public Dialog a(Activity activity, int errorCode, int requestCode) {
        return GooglePlayServicesUtil.getErrorDialog(errorCode, activity, requestCode);
    }

    public Dialog a(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener listener) {
        return GooglePlayServicesUtil.getErrorDialog(errorCode, activity, requestCode, listener);
    }

    public Dialog a(Activity activity, DialogInterface.OnCancelListener listener) {
        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(0);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(progressBar);
        // The message string takes the result of zzaf for this activity as its only format
        // argument.
        builder.setMessage(activity.getResources().getString(com.google.android.gms.h.common_google_play_services_updating_text, new Object[]{GooglePlayServicesUtil.zzaf(activity)}));
        builder.setTitle(com.google.android.gms.h.common_google_play_services_updating_title);
        // A null listener gives the button no action of its own beyond closing the dialog.
        builder.setPositiveButton("", null);
        AlertDialog dialog = builder.create();
        // The cancel listener reaches the dialog only through this call, because the builder is
        // never given it.
        GooglePlayServicesUtil.zza(activity, listener, "GooglePlayServicesUpdatingDialog", dialog);
        return dialog;
    }

    public PendingIntent a(Context context, int errorCode, int requestCode) {
        // Passing a null label means codes 1 and 2 get a string with an empty label segment.
        return this.a(context, errorCode, requestCode, null);
    }

    public PendingIntent a(Context context, int errorCode, int requestCode, String label) {
        Intent intent = this.a(context, errorCode, label);
        // Error codes without an intent yield null rather than a PendingIntent.
        PendingIntent pendingIntent = intent == null ? null : PendingIntent.getActivity(context, requestCode, intent, 268435456);
        return pendingIntent;
    }

    public Intent a(Context context, int errorCode, String label) {
        Intent intent;
        // Codes 1 and 2 share one intent that carries the string from b, code 3 gets an intent for
        // the package alone, and code 42 gets ar's no-argument intent; for example, code 0 falls
        // to the default and returns null.
        switch(errorCode) {
            case 1:
            case 2:
                intent = com.google.android.gms.common.internal.ar.a("com.google.android.gms", this.b(context, label));
                break;
            case 3:
                intent = com.google.android.gms.common.internal.ar.a("com.google.android.gms");
                break;
            case 42:
                intent = com.google.android.gms.common.internal.ar.a();
                break;
            default:
                intent = null;
                break;
        }

        return intent;
    }

    public void a(Context context, int errorCode) {
        GooglePlayServicesUtil.showErrorNotification(errorCode, context);
    }

    public final boolean a(int errorCode) {
        return GooglePlayServicesUtil.isUserRecoverableError(errorCode);
    }

    public boolean a(Context context, String packageName) {
        return GooglePlayServicesUtil.zzj(context, packageName);
    }

    @Deprecated public Intent b(int errorCode) {
        // With no context or label, codes 1 and 2 get "gcore_" plus the version followed by three
        // dashes.
        return this.a(null, errorCode, null);
    }

    /**
     * The checked exceptions d_2 and e come straight from zzaa.
     */
    public void b(Context context) throws d_2, e {
        GooglePlayServicesUtil.zzaa(context);
    }

    public boolean b(Activity activity, int errorCode, int requestCode) {
        return GooglePlayServicesUtil.showErrorDialogFragment(errorCode, activity, requestCode);
    }

    public boolean b(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener listener) {
        return GooglePlayServicesUtil.showErrorDialogFragment(errorCode, activity, requestCode, listener);
    }

    public boolean b(Context context, int errorCode) {
        // Unlike a(Context), this exposes zzd's decision for any code without replacing it.
        return GooglePlayServicesUtil.zzd(context, errorCode);
    }

    public final String c(int errorCode) {
        return GooglePlayServicesUtil.getErrorString(errorCode);
    }

    public void c(Context context) {
        GooglePlayServicesUtil.zzac(context);
    }

    public String d(Context context) {
        return GooglePlayServicesUtil.getOpenSourceSoftwareLicenseInfo(context);
    }
}
