package di;

import app.auth2.SessionManager;

import app.network.ConnectivityRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import locale.LocaleHelper;

import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * Lazy Koin lookups of the launcher (the obfuscator's merged inject lambdas); the index picks the
 * type: 2 the language screen's view model, 3 the Branch link repository, 4 the session manager the router asks, 5 the locale helper;
 * 10-13 the share-location screen's image loaders, navigator, Play-services context and view model.
 */
public final class DependencyFactory extends Lambda implements Function0 {
    public final Object owner;
    public final int index;

    public DependencyFactory(Object owner, int index) {
        super(0);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Scope root = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        switch (this.index) {
            case 2:
                return new C2.ViewModelInitializer((androidx.fragment.app.Fragment) this.owner, 30).invoke();
            case 3:
                return root.get(Reflection.getOrCreateKotlinClass(ConnectivityRepository.class), null, null);
            case 4:
                return root.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
            case 10:
                return root.get(Reflection.getOrCreateKotlinClass(app.image.ImageLoaders.class), null, null);
            case 11:
                return root.get(Reflection.getOrCreateKotlinClass(app.navigation.AppNavigator.class), null, null);
            case 12:
                return root.get(Reflection.getOrCreateKotlinClass(app.adid.ContextStore.class), null, null);
            case 13:
                return root.get(Reflection.getOrCreateKotlinClass(location.LocationViewModel.class), null, null);
            default:
                return root.get(Reflection.getOrCreateKotlinClass(LocaleHelper.class), null, null);
        }
    }
}
