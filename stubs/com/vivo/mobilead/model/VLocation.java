// Stand-in for the vivo ad SDK: a location that the app may hand to it.
package com.vivo.mobilead.model;

public class VLocation {
}
