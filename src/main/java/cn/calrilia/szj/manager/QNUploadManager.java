/*
 * Declares an empty class, marked deprecated, with no fields or methods.
 */
package cn.calrilia.szj.manager;

@Deprecated
public class QNUploadManager {
}
