package androidx.cardview;

public final class R {

    public static final class attr {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] a = new int[]{16843071, 16843072, 2130968843, 2130968844, 2130968845, 2130968847, 2130968848, 2130968849, 2130969088, 2130969089, 2130969091, 2130969092, 2130969094};
    }
}
