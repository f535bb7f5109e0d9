/*
 * Checks that serializing a Query puts the password into the stream only when the save flag is
 * set, by searching the bytes for it.
 */
package com.ibm.db.uibeans;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class QueryTest
{
private static String serialized(boolean savePassword) throws Exception {
  Query query = new Query("Test", "jdbc:h2:mem:query", "org.h2.Driver", "sa", "Secret42", savePassword, "SELECT 1");
  ByteArrayOutputStream bytes = new ByteArrayOutputStream();
  try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
    out.writeObject(query);
  }
  // ISO-8859-1 maps each byte to one char, so the password's ASCII bytes appear as a plain
  // substring.
  return new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
}

@Test
public void passwordIsSerializedOnlyWhenSaved() throws Exception {
  assertFalse(serialized(false).contains("Secret42"));
  assertTrue(serialized(true).contains("Secret42"));
}
}
