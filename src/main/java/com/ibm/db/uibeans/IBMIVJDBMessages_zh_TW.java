/*
 * Supplies Traditional Chinese (Taiwan) texts for the message keys defined as constants on
 * IBMIVJDBMessages, as a ListResourceBundle that the standard ResourceBundle lookup can pick for
 * the zh_TW locale. getContents builds the key-to-text table once into a static field and hands
 * back that same array on later calls.
 */
package com.ibm.db.uibeans;

import java.util.ListResourceBundle;

/** 
Traditional Chinese (Taiwan) message texts */
public class IBMIVJDBMessages_zh_TW extends ListResourceBundle {
    /** 
    *Message Text */
    static Object contents[][] = null;
    /** 
    *Method to retrieve Traditional Chinese / Taiwan the local specific sub-class of messages. */
    public  Object[][] getContents()
    {
        // The table is built only on the first call, and every instance of this bundle then shares
        // the cached static array.
        if (contents == null)
        {
        // Each row pairs a key with its text. The {0} and {1} in noStatement are filled from
        // caller arguments; for example, Query passes "Query" and "StatementMetaData".
        contents = new Object[][] {
                { IBMIVJDBMessages.first, "第一個"},
                { IBMIVJDBMessages.prev, "上一個"},
                { IBMIVJDBMessages.next, "下一個"},
                { IBMIVJDBMessages.last, "最後一個"},
                { IBMIVJDBMessages.insert, "插入"},
                { IBMIVJDBMessages.delete, "刪除"},
                { IBMIVJDBMessages.refresh, "重新整理"},
                { IBMIVJDBMessages.commit, "確定"},
                { IBMIVJDBMessages.rollback, "回捲"},
                { IBMIVJDBMessages.execute, "執行"},
				{ IBMIVJDBMessages.noConnection, "無法建立新的 DatabaseConnection 物件。"},
				{ IBMIVJDBMessages.introspectionException, "發生內部檢查異常狀況。"},
				{ IBMIVJDBMessages.noSelect, "沒有指定 DBNavigator 物件的模式。"},
				{ IBMIVJDBMessages.noDBAClassException, "無法找到資料庫存取類別。"},
				{ IBMIVJDBMessages.noSQLException, "無法找到 SQL 規格，它在資料庫存取類別中已另存為方法。"},
				{ IBMIVJDBMessages.noConnectionException, "無法找到連線別名，它在資料庫存取類別中已另存為方法。"},
				{ IBMIVJDBMessages.noResultSets, "沒有結果集。"},
				{ IBMIVJDBMessages.notExecuted, "尚未執行 SQL 陳述式。"},
				{ IBMIVJDBMessages.noStatement, "{0} Bean 無法建立新的 {1} 物件。"},
				{ IBMIVJDBMessages.notExecuting, "無法取消執行 SQL 陳述式，因為它未執行中。"}};
        }

        // The shared array itself is returned, and ListResourceBundle reads it to build its key
        // lookup.
        return contents;
    }

}
