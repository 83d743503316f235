/*
 * An empty FileProvider subclass that inherits all of its behaviour unchanged.
 */
package cn.calrilia.szj.util;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
