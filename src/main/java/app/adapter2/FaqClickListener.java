package app.adapter2;

/** Receives the taps on the FAQ list's questions. */
public interface FaqClickListener {
}
