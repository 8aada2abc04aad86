package androidx.core;

public final class R {

    public static final class attr {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class id {
    }

    public static final class integer {
    }

    public static final class layout {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] b = new int[]{2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381};
        public static final int[] d = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] a = new int[]{16843173, 16843551, 16844359, 2130968673, 2130969502};
        public static final int[] c = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969373, 2130969382, 2130969383, 2130969384, 2130970380};
        public static final int[] e = new int[]{16843173, 16844052};
    }
}
