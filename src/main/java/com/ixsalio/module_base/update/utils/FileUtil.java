/*
 * Formats a byte count as a readable size string.
 */
package com.ixsalio.module_base.update.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FileUtil {

    /**
     * 字节数格式化为 B、KB、MB、GB，保留两位小数
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        // Stops at GB, so 2 TB shows as 2048.00GB; 1536 bytes gives 1.50KB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new BigDecimal(size).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[i];
    }
}
