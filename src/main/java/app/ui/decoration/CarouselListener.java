package app.ui.decoration;

/**
 * The holder a CarouselController works for: once a swipe settles, the controller hands it the
 * rotated items and the new counter text.
 */
public interface CarouselListener {
}
