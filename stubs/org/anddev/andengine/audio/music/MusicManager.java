/* Stand-in for AndEngine (GLES1), which no registry serves: written from AnimalMatch's callers; it draws and plays nothing. */
package org.anddev.andengine.audio.music;

/** The engine's music manager; the stand-in has nothing to manage. */
public class MusicManager {
}
