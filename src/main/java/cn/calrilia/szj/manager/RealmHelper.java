/*
 * Declares an empty class with no fields, methods or behavior.
 */
package cn.calrilia.szj.manager;

public class RealmHelper {
}
