/*
 * A message event that carries a list position. Two instances are equal when their positions
 * match.
 */
package app.messages;

public final class DeleteMessage extends MessageEvent {

    public final int position;

    public DeleteMessage(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeleteMessage)) return false;
        DeleteMessage that = (DeleteMessage) o;
        return position == that.position;
    }

    @Override
    public final int hashCode() {
        // Uses the position itself as the hash, which matches equals comparing position alone. For
        // example, DeleteMessage(4) hashes to 4.
        return position;
    }

    @Override
    public final String toString() {
        return "DeleteMessage(position=" + position + ")";
    }

}
