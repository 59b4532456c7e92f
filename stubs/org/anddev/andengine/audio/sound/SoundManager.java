/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.audio.sound;

/** The engine's sound manager; the stand-in has nothing to manage. */
public class SoundManager {
}
