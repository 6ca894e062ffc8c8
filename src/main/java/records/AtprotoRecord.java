package records;

/**
 * A stored version of a record as read from a repository (implemented by
 * pm.zappy.list.core.StoredVersion). It declares no members; callers cast to the implementing class.
 */
public interface AtprotoRecord {
}
