/*
 * Holds a ConfigRepository in a public final field that is set once by the constructor.
 */
package offers;

import app.settings.ConfigRepository;

public final class MembershipStateWrapper {

    public final ConfigRepository state;

    public MembershipStateWrapper(ConfigRepository state) {
        this.state = state;
    }
}
