/*
 * A message event that carries an inbox count, with value equality on that count. For example, two
 * instances built with 3 are equal and both hash to 3.
 */
package app.messages;

public final class UpdateInboxCounter extends MessageEvent {

    public final int counter;

    public UpdateInboxCounter(int counter) {
        this.counter = counter;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateInboxCounter)) return false;
        UpdateInboxCounter that = (UpdateInboxCounter) o;
        return counter == that.counter;
    }

    @Override
    public final int hashCode() {
        return counter;
    }

    @Override
    public final String toString() {
        return "UpdateInboxCounter(counter=" + counter + ")";
    }

}
