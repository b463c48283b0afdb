package app.registry

/** A keyed registry that the player screen's pieces create (one under the key 42, three unkeyed); none of them is read yet. */
class ServiceRegistry(val key: Int = 0)
