package app.logo;

/** Receives the taps on a printable voucher image row. */
public interface LogoCallback {
}
