/*
 * Registers with Koin, as factories, the view models and presenters of the onboarding, login,
 * account, redeem, voucher and sync screens. Each entry binds a type to the definition that
 * `definition` builds from one ViewModelInitializers field. So every request for that type builds
 * a fresh object, which the asking screen then holds.
 */
package app.features

import app.base.definition
import app.viewmodel.ViewModelInitializers
import app.preview.PreviewViewModel
import app.onboarding.OnboardingViewModel
import app.auth.LoginPresenter
import app.email2.EmailInitialisePresenter
import resetpassword.ResetPasswordViewModel
import ui.social.ChangeCredentialsViewModel
import redeem.RedeemViewModel
import app.voucher.submit.BirthdayViewModel
import app.sync2.SyncViewModel
import allalio.SyncSource
import app.commands.ActionHandler
import app.messages.MessageDispatcher
import coupon.redeem.CouponView
import app.display.VoucherViewModel
import org.koin.dsl.module

/** The view models of onboarding, login, account creation, membership and voucher screens (ViewModelInitializers). */
object FeatureModule {
    @JvmField
    val module = module {
        factory<PreviewViewModel>(definition = definition(ViewModelInitializers.previewViewModel))
        factory<OnboardingViewModel>(definition = definition(ViewModelInitializers.onboardingViewModel))
        factory<LoginPresenter>(definition = definition(ViewModelInitializers.loginPresenter))
        factory<EmailInitialisePresenter>(definition = definition(ViewModelInitializers.emailInitialisePresenter))
        factory<ResetPasswordViewModel>(definition = definition(ViewModelInitializers.resetPasswordViewModel))
        // The ChangeCredentialsViewModel type is bound to the passwordViewModel initializer, so a
        // request for that type gets whatever that initializer builds.
        factory<ChangeCredentialsViewModel>(definition = definition(ViewModelInitializers.passwordViewModel))
        factory<RedeemViewModel>(definition = definition(ViewModelInitializers.redeemViewModel))
        factory<BirthdayViewModel>(definition = definition(ViewModelInitializers.birthdayViewModel))
        factory<SyncViewModel>(definition = definition(ViewModelInitializers.syncViewModel))
        // SyncSource is a factory, so each object that asks for it gets its own instance and none
        // is shared between screens.
        factory<SyncSource>(definition = definition(ViewModelInitializers.syncSource))
        factory<ActionHandler>(definition = definition(ViewModelInitializers.actionHandler))
        factory<MessageDispatcher>(definition = definition(ViewModelInitializers.messageDispatcher))
        factory<CouponView>(definition = definition(ViewModelInitializers.couponView))
        factory<VoucherViewModel>(definition = definition(ViewModelInitializers.voucherViewModel))
    }
}
