package callbacks;

/** The printable voucher image row's listener as the feed adapter takes it. */
public interface ImageItemListener extends app.logo.LogoCallback {
}
