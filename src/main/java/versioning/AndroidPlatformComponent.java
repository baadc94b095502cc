/*
 * Produces an object from a container in one of two ways, chosen by kind. For kind 0 it takes the
 * Context the container yields for Context.class and returns a LibraryVersion. That LibraryVersion
 * pairs the stored name with a value read from the device or package, selected by the kind carried
 * in the payload. For any other kind it calls the factory held by the payload inside an Android
 * trace section labelled with the name.
 */
package versioning;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import platform.PlatformInfo;

import m.v1_2;

public final class AndroidPlatformComponent implements w7.d_2 {
    public final String name;

    // 0 builds a platform LibraryVersion, any other value wraps a factory in a trace section
    public final int kind;
    /**
     * Either a BackendService whose PlatformInfo kind picks the value, or a w7.a_2; kind decides
     * which, and the casts fail if the two do not agree.
     */
    public final Object payload;

    public AndroidPlatformComponent(String name, Object payload, int id) {
        this.kind = id;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object c(v1_2 container) {
        int identifier = this.kind;
        Object instance = this.payload;
        String str = this.name;
        switch (identifier) {
            case 0: {
                BackendService extractor = (BackendService) instance;
                Context context = (Context) container.a(Context.class);
                int extractorKind = ((PlatformInfo) extractor).kind;
                // Stays empty when the chosen source yields nothing, for example when
                // ApplicationInfo is missing or no installer is recorded.
                String value = "";
                switch (extractorKind) {
                    case 13: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 14: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // ApplicationInfo exposes minSdkVersion only from API 24, so older devices
                        // keep the empty value.
                        if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 15: {
                        int i = Build.VERSION.SDK_INT;
                        // Features are tested in a fixed order and the first match wins, so a
                        // device reporting both television and watch reads as tv. Automotive is
                        // checked only from API 23 and embedded only from API 26.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (i >= 23 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        if (i >= 26 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    }
                    // Any kind other than 13, 14 or 15 reports the installer package name, passed
                    // through FirebaseCommonRegistrar.a.
                    default: {
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }
                return new LibraryVersion(str, value);
            }
            default: {
                w7.a_2 componentWrapper = (w7.a_2) instance;
                try {
                    Trace.beginSection(str);
                    return componentWrapper.f.c(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
}
