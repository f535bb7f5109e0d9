/*
 * A ListResourceBundle that maps each message key to its English text. A locale bundle of the same
 * base name takes precedence, and because this bundle is its parent, it supplies any key that the
 * locale bundle lacks. The key constants let callers name messages without spelling out the
 * strings.
 */
package com.ibm.db.uibeans;

import java.util.ListResourceBundle;

/**
 * The message keys, and their English texts. This is the base bundle, which ResourceBundle uses
 * when no bundle matches the locale.
 */
public class IBMIVJDBMessages extends ListResourceBundle
{
        /**
         * Each key's value equals its own name; a key renamed here must be renamed in every locale
         * bundle as well, or lookups there fall back to this English text.
         */
        public static final String first = "first";
        public static final String prev = "prev";
        public static final String next = "next";
        public static final String last = "last";
        public static final String insert = "insert";
        public static final String delete = "delete";
        public static final String refresh = "refresh";
        public static final String commit = "commit";
        public static final String rollback = "rollback";
        public static final String execute = "execute";
        /**
         * The keys from here on name error texts.
         */
        public static final String noConnection = "noConnection";
        public static final String introspectionException = "introspectionException";
        public static final String noSelect = "noSelect";
        public static final String noDBAClassException = "noDBAClassException";
        public static final String noSQLException = "noSQLException";
        public static final String noConnectionException = "noConnectionException";
        public static final String noResultSets = "noResultSets";
        public static final String notExecuted = "notExecuted";
        public static final String noStatement = "noStatement";
        public static final String notExecuting = "notExecuting";

        /** 
          * This is the list of name-value pairs in this resource bundle.
          */
        static Object[][] contents = null ;
        
/**
 * This method is used to return the list of name-value pairs.
 */
public Object[][] getContents ()
{
        // The array is built once, on the first call, and kept in the static field, so every
        // instance returns the same array. The texts go through MessageFormat, so an apostrophe in
        // a new text must be written twice, or it starts a quoted section.
        if (contents == null)
        {
                // The texts are MessageFormat patterns: keep {0} and {1} in noStatement.
                contents = new Object[][]
                {
                        { first, "First"},
                        { prev, "Previous"},
                        { next, "Next"},
                        { last, "Last"},
                        { insert, "Insert"},
                        { delete, "Delete"},
                        { refresh, "Refresh"},
                        { commit, "Commit"},
                        { rollback, "Rollback"},
                        { execute, "Execute"},
                        { noConnection, "Cannot create a new DatabaseConnection object." },
                        { introspectionException, "An introspection exception occurred." },
                        { noSelect, "No model was specified for the DBNavigator object." },
                        { noDBAClassException, "Cannot find the database access class." },
                        { noSQLException, "Cannot find the SQL specification that is saved as a method in the database access class." },
                        { noConnectionException, "Cannot find the connection alias that is saved as a method in the database access class." },
                        { noResultSets, "There are no result sets." },
                        { notExecuted, "An SQL statement has not been executed." },
                        { noStatement, "The {0} bean cannot create a new {1} object." },
                        { notExecuting, "Cannot cancel the execution of the SQL statement because it is not executing." }
                };
        }
        // ListResourceBundle reads this array to answer lookups; a key missing here and in any
        // parent makes getString throw MissingResourceException.
        return contents;
}
}
