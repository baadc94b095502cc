package app.adapter2;

/**
 * The screen that lists the FAQ rows (FaqFragment); a row tap reaches it through its view holder.
 */
public interface FaqClickListener {
}
