/*
 * Supplies German texts, as a ListResourceBundle, for the keys named in IBMIVJDBMessages: the
 * button tooltip labels and the error messages. The table is built on the first getContents call
 * and kept in a static field, so every instance returns the same array.
 */
package com.ibm.db.uibeans;

import java.util.ListResourceBundle;

public class IBMIVJDBMessages_de extends ListResourceBundle
{
        /** 
          * This is the list of name-value pairs in this resource bundle.
          */
        static Object[][] contents = null ;
        
/**
 * This method is used to return the list of name-value pairs.
 */
public Object[][] getContents ()
{
        // The table is built only once; later calls skip straight to the return and hand back the
        // array already built.
        if (contents == null)
        {
          
                // Each row pairs a key with its German text; a key left out here is looked up in
                // the parent bundle by the standard ResourceBundle rules. The noStatement text
                // holds {0} and {1} placeholders for values supplied when the message is
                // formatted.
                contents = new Object[][]
                {
                        { IBMIVJDBMessages.first, "Anfang"},
                	{ IBMIVJDBMessages.prev, "Vorherig"},
			{ IBMIVJDBMessages.next, "Nächstes"},
			{ IBMIVJDBMessages.last, "Ende"},
			{ IBMIVJDBMessages.insert, "Einfügen"},
			{ IBMIVJDBMessages.delete, "Löschen"},
			{ IBMIVJDBMessages.refresh, "Aktualisieren"},
			{ IBMIVJDBMessages.commit, "Festschreiben (Commit)"},
			{ IBMIVJDBMessages.rollback, "Rückgängig (Rollback)"},
			{ IBMIVJDBMessages.execute, "Ausführen"},
                        { IBMIVJDBMessages.noConnection, "Ein neues DatabaseConnection-Objekt kann nicht erstellt werden." },
                        { IBMIVJDBMessages.introspectionException, "Eine Introspection-Ausnahme ist aufgetreten." },
                        { IBMIVJDBMessages.noSelect, "Für das Objekt DBNavigator wurde kein Modell angegeben." },
			{ IBMIVJDBMessages.noDBAClassException, "Die Datenbankzugriffsklasse kann nicht gefunden werden." },
			{ IBMIVJDBMessages.noSQLException, "Die SQL-Spezifikation, die als eine Methode in der Datenbankzugriffsklasse gesichert wird, kann nicht gefunden werden."},
			{ IBMIVJDBMessages.noConnectionException, "Der Aliasname für die Verbindung, der als eine Methode in der Datenbankzugriffsklasse gesichert wird, kann nicht gefunden werden." },
	                { IBMIVJDBMessages.noResultSets, "Es sind keine Ergebnismengen vorhanden." },
	        	{ IBMIVJDBMessages.notExecuted, "Eine SQL-Anweisung wurde nicht ausgeführt." },
	      		{ IBMIVJDBMessages.noStatement, "Die Bean {0} kann kein neues {1}-Objekt erstellen." },
			{ IBMIVJDBMessages.notExecuting, "Die Ausführung der SQL-Anweisung kann nicht abgebrochen werden, da diese momentan nicht ausgeführt wird." }
		};
	}
	return contents;
}
}
