package zio.aws.core

import zio.ZIO
import zio.prelude.data.Optional

/** The error of the models' field getters: the named field is absent. */
final case class AwsError(fieldName: String)

object AwsError {

  /** Succeeds with a present value and fails with an AwsError naming `fieldName` when the value is
    * absent. A scala.Option argument comes in through Optional's own implicit conversion.
    */
  def unwrapOptionField[A](fieldName: String, value: Optional[A]): ZIO[Any, AwsError, A] =
    value.fold[ZIO[Any, AwsError, A]](ZIO.fail(AwsError(fieldName)))(ZIO.succeed(_))
}
