package com.vellerel.powernap;

/**
 * Held by SetNap, which only constructs it.
 */
public class backgroundActivity {
}
