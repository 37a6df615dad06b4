/*
 * Converts the AppConfig response for creating a hosted configuration version between the AWS SDK
 * Java object and a Scala case class whose fields are all Optional and default to Absent.
 * buildAwsValue turns the case class into the SDK object, and wrap puts an SDK object behind the
 * ReadOnly view. asEditable turns that view back into a case class, so a value can go Scala to SDK
 * to view to Scala. The ReadOnly getters lift each Optional field into a ZIO effect that fails
 * with AwsError when the field is absent.
 */
package zio.aws.appconfig.model

import software.amazon.awssdk.core.SdkBytes
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.Chunk
import zio.ZIO

/** See also
  * [[software.amazon.awssdk.services.appconfig.model.CreateHostedConfigurationVersionResponse]]
  */
final case class CreateHostedConfigurationVersionResponse(
  applicationId: Optional[primitives.Id] = Optional.Absent,
  configurationProfileId: Optional[primitives.Id] = Optional.Absent,
  versionNumber: Optional[primitives.Integer] = Optional.Absent,
  description: Optional[primitives.Description] = Optional.Absent,
  content: Optional[primitives.Blob] = Optional.Absent,
  contentType: Optional[primitives.StringWithLengthBetween1And255] =
    Optional.Absent,
  versionLabel: Optional[primitives.VersionLabel] = Optional.Absent,
  kmsKeyArn: Optional[primitives.Arn] = Optional.Absent
) {
  /**
   * Every field is unwrapped from its primitives type to the SDK type and handed to
   * optionallyWith, which calls the named builder setter only when the value is present. Absent
   * fields leave the builder untouched, so they stay null on the built SDK object.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.appconfig.model.CreateHostedConfigurationVersionResponse = {
    import CreateHostedConfigurationVersionResponse.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.appconfig.model.CreateHostedConfigurationVersionResponse
      .builder()
      .optionallyWith(
        applicationId.map(value => primitives.Id.unwrap(value))
      )(_.applicationId)
      .optionallyWith(
        configurationProfileId.map(value => primitives.Id.unwrap(value))
      )(_.configurationProfileId)
      .optionallyWith(versionNumber.map(value => value: java.lang.Integer))(
        _.versionNumber
      )
      .optionallyWith(
        description.map(value => primitives.Description.unwrap(value))
      )(_.description)
      .optionallyWith(
        content.map(value =>
          SdkBytes.fromByteArrayUnsafe(value.toArray[Byte])
        )
      )(_.content)
      .optionallyWith(
        contentType.map(value =>
          primitives.StringWithLengthBetween1And255.unwrap(value)
        )
      )(_.contentType)
      .optionallyWith(
        versionLabel.map(value => primitives.VersionLabel.unwrap(value))
      )(_.versionLabel)
      .optionallyWith(kmsKeyArn.map(value => primitives.Arn.unwrap(value)))(
        _.kmsKeyArn
      )
      .build()
  }

  /**
   * The view is made by building the SDK object first and wrapping it, so it reads back exactly
   * what buildAwsValue produced.
   */
  def asReadOnly
    : CreateHostedConfigurationVersionResponse.ReadOnly = CreateHostedConfigurationVersionResponse
    .wrap(buildAwsValue())
}
object CreateHostedConfigurationVersionResponse {
  /**
   * Lazy, so the helper is only created the first time a builder is used. Its BuilderOps supplies
   * the optionallyWith calls used in buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.appconfig.model.CreateHostedConfigurationVersionResponse
  ] = BuilderHelper.apply

  /** Wraps
    * [[software.amazon.awssdk.services.appconfig.model.CreateHostedConfigurationVersionResponse]]
    */
  def wrap(
    impl: software.amazon.awssdk.services.appconfig.model.CreateHostedConfigurationVersionResponse
  ): CreateHostedConfigurationVersionResponse.ReadOnly =
    new Wrapper(impl)

  trait ReadOnly {
    /**
     * The arguments follow the constructor's parameter order, so a new field must be added here in
     * the same position as in the case class.
     */
    def asEditable: CreateHostedConfigurationVersionResponse =
      CreateHostedConfigurationVersionResponse(
        applicationId,
        configurationProfileId,
        versionNumber,
        description,
        content,
        contentType,
        versionLabel,
        kmsKeyArn
      )
    def applicationId: Optional[primitives.Id]
    def configurationProfileId: Optional[primitives.Id]
    def versionNumber: Optional[primitives.Integer]
    def description: Optional[primitives.Description]
    def content: Optional[primitives.Blob]
    def contentType: Optional[primitives.StringWithLengthBetween1And255]
    def versionLabel: Optional[primitives.VersionLabel]
    def kmsKeyArn: Optional[primitives.Arn]
    /**
     * Present values succeed as they are. An absent value fails with an AwsError that names the
     * field, for example "applicationId" when the SDK object had no application id.
     */
    def getApplicationId: ZIO[Any, AwsError, primitives.Id] =
      AwsError.unwrapOptionField("applicationId", applicationId)
    def getConfigurationProfileId
      : ZIO[Any, AwsError, primitives.Id] = AwsError
      .unwrapOptionField("configurationProfileId", configurationProfileId)
    def getVersionNumber
      : ZIO[Any, AwsError, primitives.Integer] =
      AwsError.unwrapOptionField("versionNumber", versionNumber)
    def getDescription: ZIO[Any, AwsError, primitives.Description] =
      AwsError.unwrapOptionField("description", description)
    def getContent: ZIO[Any, AwsError, primitives.Blob] =
      AwsError.unwrapOptionField("content", content)
    def getContentType
      : ZIO[Any, AwsError, primitives.StringWithLengthBetween1And255] =
      AwsError.unwrapOptionField("contentType", contentType)
    def getVersionLabel
      : ZIO[Any, AwsError, primitives.VersionLabel] =
      AwsError.unwrapOptionField("versionLabel", versionLabel)
    def getKmsKeyArn: ZIO[Any, AwsError, primitives.Arn] =
      AwsError.unwrapOptionField("kmsKeyArn", kmsKeyArn)
  }
  /**
   * Each field is a val, so every SDK getter is read and converted once, when the wrapper is
   * built, not on each access. optionalFromNullable maps a null from the SDK to Absent.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.appconfig.model.CreateHostedConfigurationVersionResponse
  ) extends CreateHostedConfigurationVersionResponse.ReadOnly {
    override val applicationId: Optional[primitives.Id] = optionalFromNullable(
      impl.applicationId()
    ).map(value => primitives.Id(value))
    override val configurationProfileId: Optional[primitives.Id] =
      optionalFromNullable(impl.configurationProfileId())
        .map(value => primitives.Id(value))
    override val versionNumber: Optional[primitives.Integer] =
      // Null values have already become Absent, so the ascription only ever unboxes a non-null
      // java.lang.Integer to the Scala Int.
      optionalFromNullable(impl.versionNumber())
        .map(value => value: primitives.Integer)
    override val description
      : Optional[primitives.Description] = optionalFromNullable(
      impl.description()
    ).map(value => primitives.Description(value))
    override val content: Optional[primitives.Blob] =
      // The bytes are taken with asByteArrayUnsafe and put in a Chunk with Chunk.fromArray, which
      // is the reverse of the conversion in buildAwsValue.
      optionalFromNullable(impl.content()).map(value =>
        primitives.Blob(Chunk.fromArray(value.asByteArrayUnsafe()))
      )
    override val contentType
      : Optional[primitives.StringWithLengthBetween1And255] =
      optionalFromNullable(impl.contentType())
        .map(value =>
          primitives.StringWithLengthBetween1And255(value)
        )
    override val versionLabel
      : Optional[primitives.VersionLabel] = optionalFromNullable(
      impl.versionLabel()
    ).map(value => primitives.VersionLabel(value))
    override val kmsKeyArn: Optional[primitives.Arn] = optionalFromNullable(
      impl.kmsKeyArn()
    ).map(value => primitives.Arn(value))
  }
}
