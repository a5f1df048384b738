// In-memory stand-in for Realm (io.realm) so the app runs under Robolectric.
package io.realm;

/**
 * Base class of the stored model classes. Equality stays Object's identity.
 */
public abstract class RealmObject {
}
