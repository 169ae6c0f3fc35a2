// Stand-in of the host platform's API.
package kd.bos.lang;

public enum Lang {
    zh_CN, zh_TW, en_US
}
