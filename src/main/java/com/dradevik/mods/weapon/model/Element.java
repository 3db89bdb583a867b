package com.dradevik.mods.weapon.model;

import java.io.Serializable;

/**
 * Entry of a Category. Serializable, so a Category holding it serializes.
 */
public class Element implements Serializable {
}
