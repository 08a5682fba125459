package unnamed;

/** Describes a delegated property. */
public interface PropertyInfo {
}
