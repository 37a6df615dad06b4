package zio.aws.core

import software.amazon.awssdk.utils.builder.SdkBuilder
import zio.prelude.data.Optional

/** Sets optional fields on the builder of the SDK type `T`. */
final class BuilderHelper[T] {

  implicit class BuilderOps[B <: SdkBuilder[B, T]](builder: B) {

    /** Calls `setter` only for a present value; gives back the builder either way. */
    def optionallyWith[A](value: Optional[A])(setter: B => A => B): B =
      value.fold(builder)(setter(builder))
  }
}

object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}
