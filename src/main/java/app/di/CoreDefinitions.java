/*
 * Supplies six object factories for a Koin module. Koin calls invoke with the resolving Scope and
 * a ParametersHolder, and invoke switches on the instance's index. Each branch null-checks both
 * arguments, pulls any constructor dependencies from the scope by class with no qualifier, and
 * returns a new object. The ParametersHolder is checked but never read, so callers cannot pass
 * construction arguments through it.
 */
package app.di;

import app.settings.PrintOffersPreference;

import offers.OfferRepositoryHolder;
import offers.CacheHolder;

import app.stub.StubProvider;

import app.location3.LocationDataRepository;

import app.flow2.PipelineCollector;

import app.coroutine4.LaunchCounter;

import app.holder.Holder;

import app.network3.RetryBackoff;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;

/* Koin single definitions; each instance builds the dependency selected by its index. */
public final class CoreDefinitions extends Lambda implements Function2 {
    /**
     * The six constants cover indexes 0 to 5, and their order must match the case labels in
     * invoke, because the index alone picks the branch.
     */
    public static final CoreDefinitions holder = new CoreDefinitions(0);
    public static final CoreDefinitions cacheHolder = new CoreDefinitions(1);
    public static final CoreDefinitions offerRepositoryHolder = new CoreDefinitions(2);
    public static final CoreDefinitions stubProvider = new CoreDefinitions(3);
    public static final CoreDefinitions locationDataRepository = new CoreDefinitions(4);
    /**
     * Index 5 has no case label and is served by the default branch, so every index outside 0 to 4
     * also produces a RetryBackoff.
     */
    public static final CoreDefinitions retryBackoff = new CoreDefinitions(5);
    /**
     * Read only by invoke; because it is final, a given instance always builds the same type.
     */
    public final int index;

    /**
     * Public, so other code can create extra instances; any variant other than 0 to 4 falls into
     * the default branch.
     */
    public CoreDefinitions(int variant) {
        // Arity 2 tells the Kotlin Lambda base that this is a two-argument function, which matches
        // Function2.
        super(2);
        this.index = variant;
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        // The receiver and args are cast inside each branch, so arguments of the wrong type fail
        // with ClassCastException.
        switch (this.index) {
            case 0: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                // Throws when Koin hands over null; the string is the parameter name reported in
                // the error.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Resolves LaunchCounter by class with no qualifier and no parameters; Koin throws
                // if the scope has no matching definition.
                return new Holder((LaunchCounter) scope.get(Reflection.getOrCreateKotlinClass(LaunchCounter.class), null, null));
            }
            case 1: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // CacheHolder and OfferRepositoryHolder both take PrintOffersPreference, which the
                // ServiceDefinitions factory at index 5 can supply; as singles they share that one
                // instance.
                return new CacheHolder((PrintOffersPreference) scope.get(Reflection.getOrCreateKotlinClass(PrintOffersPreference.class), null, null));
            }
            case 2: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new OfferRepositoryHolder((PrintOffersPreference) scope.get(Reflection.getOrCreateKotlinClass(PrintOffersPreference.class), null, null));
            }
            case 3: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Has no dependencies, so the scope is not consulted.
                return new StubProvider();
            }
            case 4: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Depends on the PipelineCollector that the ServiceDefinitions factory at index 11
                // builds from two qualified history stores.
                return new LocationDataRepository((PipelineCollector) scope.get(Reflection.getOrCreateKotlinClass(PipelineCollector.class), null, null));
            }
            default: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Built from the companion's default backoff amounts rather than from anything in
                // the scope.
                return new RetryBackoff(RetryBackoff.Companion.getDefaultBackOffAmounts());
            }
        }
    }
}
