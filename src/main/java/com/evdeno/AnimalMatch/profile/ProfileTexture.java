/*
 * Names the profile screen texture regions; each is looked up by its constant name.
 */
package com.evdeno.AnimalMatch.profile;

public enum ProfileTexture {
	Background,
	Edit,
	Renew,
	Heart
}
