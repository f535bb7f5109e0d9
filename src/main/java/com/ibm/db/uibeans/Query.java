package com.ibm.db.uibeans;

import com.ibm.db.DataException;
import com.ibm.db.DataRuntimeException;
import com.ibm.db.DatabaseConnection;
import com.ibm.db.StatementMetaData;

import java.io.Serializable;
import java.util.Properties;

/** 
query keeps information such as database connection information as well as sql statement to the database from views.
*/
public class Query implements Serializable {
	/** 
	*DatabaseConnection reference */
	private DatabaseConnection fieldConnectionAlias = null;
	/** 
	*StatementMetaData	reference */
	private StatementMetaData fieldSQLSpec = null;
	/** 
	*serialVersionUID */
	static final long serialVersionUID = 8441734882189679981L;
	/**	copyright information*/
	private static final String copyright = "Licensed Materials -- Property of IBM\n" +
		"(c) Copyright International Business Machines Corporation, " +
		"1998, 1999";
	//------------------------------------------------------
	/** 
	*Creates an initial Query object using the supplied arguments. */
	public Query(DatabaseConnection connectionAlias, StatementMetaData SQLSpec) {
		// Both arguments are stored as given and may be null; the getters then create default
		// objects on first access.
		fieldConnectionAlias = connectionAlias;
		fieldSQLSpec = SQLSpec;
	}
	//------------------------------------------------------
	/** 
	*Creates an initial Query object using the supplied arguments. User must catch the DataException because the setPassword method can throw an exception. */
	public Query(
		String connectionAlias,
		String dataSourceName,
		String driverName,
		String userID,
		String password,
		boolean savePassword,
		String SQLText) throws DataException {
		fieldConnectionAlias = new DatabaseConnection();
		fieldSQLSpec = new StatementMetaData();
		fieldConnectionAlias.setConnectionAlias(connectionAlias);
		fieldConnectionAlias.setDataSourceName(dataSourceName);
		fieldConnectionAlias.setDriverName(driverName);
		fieldConnectionAlias.setUserID(userID);
		// A DataException from setPassword leaves this constructor, so the SQL text below is never
		// set and no Query is returned.
		fieldConnectionAlias.setPassword(password, savePassword);
		fieldSQLSpec.setSQL(SQLText);
	}
	//------------------------------------------------------
	/** 
	*Creates an initial Query object using the supplied arguments. */
	public Query(
		String connectionAlias,
		String dataSourceName,
		String driverName,
		String userID,
		String password,
		boolean savePassword,
		boolean promptUID,
		boolean autoCommit,
		int connectionPoolType,
		String SQLText) {
		fieldConnectionAlias = new DatabaseConnection();
		fieldSQLSpec = new StatementMetaData();
		fieldConnectionAlias.setConnectionAlias(connectionAlias);
		fieldConnectionAlias.setDataSourceName(dataSourceName);
		fieldConnectionAlias.setDriverName(driverName);
		fieldConnectionAlias.setUserID(userID);
		fieldConnectionAlias.setPromptUID(promptUID);
		// A DataException here is rethrown as the unchecked DataRuntimeException, so no Query is
		// returned without its password, autoCommit and pool type.
		try {
			fieldConnectionAlias.setPassword(password, savePassword);
			fieldConnectionAlias.setAutoCommit(autoCommit);
			fieldConnectionAlias.setConnectionPoolType(connectionPoolType);
		} catch (DataException e) {
			throw new DataRuntimeException(e.getMessage());
		}
		fieldSQLSpec.setSQL(SQLText);
	}
	//------------------------------------------------------
	/** 
	*Creates an initial Query object using the supplied arguments. User must catch the DataException because the setPassword method can throw an exception. */
	public Query(
		String connectionAlias,
		String dataSourceName,
		String driverName,
		String userID,
		String password,
		boolean savePassword,
		boolean promptUID,
		boolean autoCommit,
		int connectionPoolType,
		Properties connectionProperties,
		String SQLText) throws DataException {
		fieldConnectionAlias = new DatabaseConnection();
		fieldSQLSpec = new StatementMetaData();
		fieldConnectionAlias.setConnectionAlias(connectionAlias);
		fieldConnectionAlias.setDataSourceName(dataSourceName);
		fieldConnectionAlias.setDriverName(driverName);
		fieldConnectionAlias.setUserID(userID);
		// Unlike the constructor above, a DataException here propagates, and the later settings
		// are never applied.
		fieldConnectionAlias.setPassword(password, savePassword);
		fieldConnectionAlias.setPromptUID(promptUID);
		fieldConnectionAlias.setAutoCommit(autoCommit);
		fieldConnectionAlias.setConnectionPoolType(connectionPoolType);
		fieldConnectionAlias.setProperties(connectionProperties);
		fieldSQLSpec.setSQL(SQLText);
	}
	//------------------------------------------------------
	/** 
	*  Returns the current connection alias object, creating a new one if none is set. */
	public DatabaseConnection getConnectionAlias() {
		// A null alias, from a constructor or from setConnectionAlias(null), is replaced by a new
		// default DatabaseConnection, so this never returns null.
		if (fieldConnectionAlias == null)
			try {
				fieldConnectionAlias = new DatabaseConnection();
			} catch (Throwable t) {
				// Any Throwable from construction is rethrown as the unchecked
				// DataRuntimeException, so callers need no checked-exception handling.
				throw new DataRuntimeException(Utilities.logMessage(IBMIVJDBMessages.noConnection));
			}
		return fieldConnectionAlias;
	}
	//------------------------------------------------------
	/** 
	*  Returns the current StatementMetaData object, creating a new one if none is set. */
	public StatementMetaData getSQLSpec() {
		if (fieldSQLSpec == null)
			try {
				fieldSQLSpec = new StatementMetaData();
			} catch (Throwable t) {
				// These fill {0} and {1} of the noStatement text, so it reads as the "Query" bean
				// failing to create a "StatementMetaData" object.
				Object args[] = new Object[2];
				args[0] = "Query";
				args[1] = "StatementMetaData";
				throw new DataRuntimeException(Utilities.logMessage(IBMIVJDBMessages.noStatement, args));
			}
		return fieldSQLSpec;
	}
	//------------------------------------------------------
	/** 
	*sets Connection Alias object */
	public void setConnectionAlias(DatabaseConnection connectionAlias) {
		// Null is accepted here; the next getConnectionAlias call creates a fresh object.
		fieldConnectionAlias = connectionAlias;
	}
	//------------------------------------------------------
	/** 
	*sets SQL spec. object */
	public void setSQLSpec(StatementMetaData SQLSpec) {
		fieldSQLSpec = SQLSpec;
	}

}
