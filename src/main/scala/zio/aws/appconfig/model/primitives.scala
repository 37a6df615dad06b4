/*
 * Gives the AppConfig models distinct field types. Each is a String, a Chunk[Byte] or an Int at
 * run time and can be passed wherever that base type is expected. Two Subtypes of String stay
 * different types, so an Id is not accepted where an Arn is expected.
 */
package zio.aws.appconfig.model

import zio.Chunk
import zio.prelude.Subtype

/** The models' field types. The length in a name is documentation: values are wrapped unchecked. */
package object primitives {
  object Id extends Subtype[String]
  type Id = Id.Type
  object Description extends Subtype[String]
  type Description = Description.Type
  object StringWithLengthBetween1And255 extends Subtype[String]
  type StringWithLengthBetween1And255 = StringWithLengthBetween1And255.Type
  object StringWithLengthBetween1And64 extends Subtype[String]
  type StringWithLengthBetween1And64 = StringWithLengthBetween1And64.Type
  object VersionLabel extends Subtype[String]
  type VersionLabel = VersionLabel.Type
  object Arn extends Subtype[String]
  type Arn = Arn.Type
  /**
   * unsafeWrap exposes wrap as a plain method that turns any String into a Version with no check.
   */
  object Version extends Subtype[String] {
    def unsafeWrap(value: String): Version = wrap(value)
  }
  type Version = Version.Type
  /**
   * Blob gets the same unsafeWrap for raw bytes.
   */
  object Blob extends Subtype[Chunk[Byte]] {
    def unsafeWrap(value: Chunk[Byte]): Blob = wrap(value)
  }
  type Blob = Blob.Type
  /**
   * Integer is only an alias for Int, not a Subtype, so any Int fits.
   */
  type Integer = Int
}
