package io;

import java.io.IOException;

/** End of stream. */
public class EofException extends IOException {
}
