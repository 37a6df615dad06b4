/*
 * Converts an AppConfig get-configuration request between a Scala case class and the AWS SDK
 * request object. buildAwsValue unwraps each field into the SDK builder, and wrap turns an SDK
 * request back into a ReadOnly view. asReadOnly chains the two, and asEditable copies a ReadOnly
 * view back into the case class. ReadOnly also exposes every field as a ZIO effect.
 */
package zio.aws.appconfig.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.AwsError

final case class GetConfigurationRequest(
  application: primitives.StringWithLengthBetween1And64,
  environment: primitives.StringWithLengthBetween1And64,
  configuration: primitives.StringWithLengthBetween1And64,
  clientId: primitives.StringWithLengthBetween1And64,
  clientConfigurationVersion: Option[primitives.Version] = None
) {
  /**
   * The four required fields are unwrapped and always set on the builder, so each call yields a
   * fresh SDK request.
   */
  def buildAwsValue(): software.amazon.awssdk.services.appconfig.model.GetConfigurationRequest =
    // optionallyWith calls the clientConfigurationVersion setter only for Some, so None leaves
    // that builder field unset.
    GetConfigurationRequest.zioAwsBuilderHelper.BuilderOps(
      software.amazon.awssdk.services.appconfig.model.GetConfigurationRequest
        .builder()
        .application(primitives.StringWithLengthBetween1And64.unwrap(application))
        .environment(primitives.StringWithLengthBetween1And64.unwrap(environment))
        .configuration(primitives.StringWithLengthBetween1And64.unwrap(configuration))
        .clientId(primitives.StringWithLengthBetween1And64.unwrap(clientId))
    ).optionallyWith(clientConfigurationVersion.map(value => primitives.Version.unwrap(value)))(
      _.clientConfigurationVersion
    ).build()

  /**
   * Goes through a full SDK build, so the returned view holds values read back from the SDK
   * object.
   */
  def asReadOnly: GetConfigurationRequest.ReadOnly = GetConfigurationRequest.wrap(buildAwsValue())
}
object GetConfigurationRequest {

  /**
   * Lazy, so the helper is created on first use by buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.appconfig.model.GetConfigurationRequest] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Copies the five accessor values into a new case class, keeping None as None.
     */
    def asEditable: GetConfigurationRequest = GetConfigurationRequest(
      application = application,
      environment = environment,
      configuration = configuration,
      clientId = clientId,
      clientConfigurationVersion = clientConfigurationVersion
    )
    def application: primitives.StringWithLengthBetween1And64
    def environment: primitives.StringWithLengthBetween1And64
    def configuration: primitives.StringWithLengthBetween1And64
    def clientId: primitives.StringWithLengthBetween1And64
    def clientConfigurationVersion: Option[primitives.Version]
    def getApplication: ZIO[Any, Nothing, primitives.StringWithLengthBetween1And64] = ZIO.succeed(application)
    def getEnvironment: ZIO[Any, Nothing, primitives.StringWithLengthBetween1And64] = ZIO.succeed(environment)
    def getConfiguration: ZIO[Any, Nothing, primitives.StringWithLengthBetween1And64] = ZIO.succeed(configuration)
    def getClientId: ZIO[Any, Nothing, primitives.StringWithLengthBetween1And64] = ZIO.succeed(clientId)
    /**
     * Unlike the other getters, this can fail: a None value becomes an AwsError tagged with the
     * field name.
     */
    def getClientConfigurationVersion: ZIO[Any, AwsError, primitives.Version] =
      AwsError.unwrapOptionField("clientConfigurationVersion", clientConfigurationVersion)
  }

  final private class Wrapper(impl: software.amazon.awssdk.services.appconfig.model.GetConfigurationRequest)
      extends GetConfigurationRequest.ReadOnly {
    /**
     * These are vals, so each SDK getter runs once when the Wrapper is built, not on every access.
     */
    override val application: primitives.StringWithLengthBetween1And64 = primitives.StringWithLengthBetween1And64(impl.application())
    override val environment: primitives.StringWithLengthBetween1And64 = primitives.StringWithLengthBetween1And64(impl.environment())
    override val configuration: primitives.StringWithLengthBetween1And64 = primitives.StringWithLengthBetween1And64(impl.configuration())
    override val clientId: primitives.StringWithLengthBetween1And64 = primitives.StringWithLengthBetween1And64(impl.clientId())
    override val clientConfigurationVersion: Option[primitives.Version] =
      // scala.Option maps a null version from the SDK to None instead of wrapping null.
      scala.Option(impl.clientConfigurationVersion()).map(value => primitives.Version(value))
  }

  def wrap(impl: software.amazon.awssdk.services.appconfig.model.GetConfigurationRequest): GetConfigurationRequest.ReadOnly =
    new Wrapper(impl)
}
