/*
 * Converts an AppConfig GetConfiguration response between a Scala case class with optional fields
 * and the AWS SDK Java model. buildAwsValue builds the SDK object from the case class, and wrap
 * exposes an SDK object through the ReadOnly view, whose asEditable copies the values back into
 * the case class. The ReadOnly getters turn an absent field into a failed AwsError effect instead
 * of an Option.
 */
package zio.aws.appconfig.model

import software.amazon.awssdk.core.SdkBytes
import zio.aws.core.{AwsError, BuilderHelper}
import zio.{Chunk, ZIO}

final case class GetConfigurationResponse(
  content: Option[primitives.Blob] = None,
  configurationVersion: Option[primitives.Version] = None,
  contentType: Option[String] = None
) {
  def buildAwsValue(): software.amazon.awssdk.services.appconfig.model.GetConfigurationResponse = {
    import GetConfigurationResponse.zioAwsBuilderHelper.BuilderOps
    // Each optionallyWith sets its builder field only when the Option is defined, so a None leaves
    // that SDK field unset.
    software.amazon.awssdk.services.appconfig.model.GetConfigurationResponse
      .builder()
      .optionallyWith(content.map(value => SdkBytes.fromByteArrayUnsafe(value.toArray)))(_.content)
      .optionallyWith(configurationVersion.map(value => primitives.Version.unwrap(value)))(
        _.configurationVersion
      )
      .optionallyWith(contentType)(_.contentType)
      .build()
  }

  /**
   * Builds the SDK object and then wraps it, so the view holds the values as read back from that
   * object.
   */
  def asReadOnly: GetConfigurationResponse.ReadOnly =
    GetConfigurationResponse.wrap(buildAwsValue())
}
object GetConfigurationResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.appconfig.model.GetConfigurationResponse
  ] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: GetConfigurationResponse =
      GetConfigurationResponse(
        content,
        configurationVersion,
        contentType
      )

    def content: Option[primitives.Blob]
    def configurationVersion: Option[primitives.Version]
    def contentType: Option[String]

    /**
     * Fails with an AwsError naming the "content" field when content is None.
     */
    def getContent: ZIO[Any, AwsError, primitives.Blob] =
      AwsError.unwrapOptionField("content", content)

    def getConfigurationVersion: ZIO[Any, AwsError, primitives.Version] =
      AwsError.unwrapOptionField("configurationVersion", configurationVersion)

    def getContentType: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("contentType", contentType)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.appconfig.model.GetConfigurationResponse
  ) extends zio.aws.appconfig.model.GetConfigurationResponse.ReadOnly {
    /**
     * Option(...) maps a null SDK getter result to None; otherwise the SDK bytes become a Chunk
     * inside a Blob.
     */
    override val content: Option[primitives.Blob] =
      Option(impl.content()).map(value => primitives.Blob.unsafeWrap(Chunk.fromArray(value.asByteArrayUnsafe())))
    override val configurationVersion: Option[primitives.Version] =
      Option(impl.configurationVersion()).map(value => primitives.Version.unsafeWrap(value))
    override val contentType: Option[String] = Option(impl.contentType())
  }

  def wrap(
    impl: software.amazon.awssdk.services.appconfig.model.GetConfigurationResponse
  ): zio.aws.appconfig.model.GetConfigurationResponse.ReadOnly =
    new Wrapper(impl)
}
