/*
 * Zero-argument callback with two behaviours chosen by kind. Kind 0 builds a version title and a
 * build-description message from string resources, then sends them to the view model as a
 * BuildDetails event. Any other kind asks a Koin SingleInstanceFactory for its instance with the
 * stored context and does not keep the result.
 */
package app.settings2;

import app.resources.ResourceProvider;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.instance.InstanceContext;
import org.koin.core.instance.SingleInstanceFactory;

/**
 * With kind 0, owner must be a SettingsViewModel. With any other kind, owner must be a SingleInstanceFactory and
 * dependency an InstanceContext. A wrong type throws ClassCastException.
 */
public final class PayloadLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object dependency;

    public PayloadLambda(Object owner, int kind, Object dependency) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.dependency = dependency;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Both branches call execute, which makes the real choice on kind.
            case 0:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }

    public final void execute() {
        switch (this.kind) {
            case 0:
                {
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.owner;
                    ResourceProvider resourceProvider = settingsViewModel.resources;
                    // The version text is the format argument of the title resource.
                    String string = resourceProvider.getString(2131952103, "5.2.0");
                    String[] formatArgs = new String[3];
                    formatArgs[0] = "240328305";
                    // Locale.ROOT keeps the upper-casing independent of the device language, so,
                    // for example, a Turkish locale does not change the letter I.
                    String upperCase = "prod".toUpperCase(Locale.ROOT);
                    formatArgs[1] = upperCase;
                    // Only the first letter is capitalised and the fixed tail is added, which
                    // gives "Release".
                    formatArgs[2] = Character.toUpperCase("release".charAt(0)) + "elease";
                    // The three arguments fill the message resource in order: build number,
                    // upper-cased flavour, capitalised build type.
                    String string2 = settingsViewModel.resources.getString(2131952102, formatArgs);
                    settingsViewModel.sendEvent(new BuildDetails(string, string2));
                    return;
                }
            default:
                {
                    // Creates the instance only once
                    SingleInstanceFactory factory = (SingleInstanceFactory) this.owner;
                    // The returned instance is discarded; the call is made only for its side
                    // effect.
                    factory.get((InstanceContext) this.dependency);
                    return;
                }
        }
    }
}
