/*
 * Three states, idle, recording and recognizing; their ordinals 0 to 2 follow declaration order.
 */
package app.settings;

public enum RecognizeState {
    idle,
    recording,
    recognizing
}
