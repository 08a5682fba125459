package unnamed;

/** Another name for {@link StringRes}. */
public final class StringResources extends StringRes {
}
