package unnamed;

import ar.pelvilin.tv.R;

public final class DrawableRes {
    public static final int ic_login_white = R.drawable.ic_login_white;
}
