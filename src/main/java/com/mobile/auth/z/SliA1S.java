/*
 * Declares an empty final class with no fields or methods.
 */
package com.mobile.auth.z;

public final class SliA1S {
}
