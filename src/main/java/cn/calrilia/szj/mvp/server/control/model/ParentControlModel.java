/*
 * Empty class with no fields or methods.
 */
package cn.calrilia.szj.mvp.server.control.model;

public class ParentControlModel {
}
