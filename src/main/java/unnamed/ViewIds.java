package unnamed;

import ar.pelvilin.tv.R;

public final class ViewIds {
    public static final int btnClose = R.id.btnClose;
}
