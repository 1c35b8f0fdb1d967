package live;

/** Receives the channel number that NumberInput collected. */
public interface NumberInputCallback {
}
