/*
 * Checks GetConfigurationResponse, whose three fields are all Options. A populated value must
 * reach the SDK object and return unchanged through wrap and through the read-only view. An empty
 * value must leave each SDK field null and still round-trip. On the empty value, every getter must
 * fail with an AwsError naming its field.
 */
package zio.aws.appconfig.model

import zio.Chunk
import zio.aws.core.AwsError
import zio.test._
import zio.test.junit.JUnitRunnableSpec

class GetConfigurationResponseTest extends JUnitRunnableSpec {
  /**
   * contentType is given as a bare String, not one of the primitives; the content bytes include
   * zero and a negative value.
   */
  private val response = GetConfigurationResponse(
    content = Some(primitives.Blob(Chunk[Byte](1, 0, -1))),
    configurationVersion = Some(primitives.Version("3")),
    contentType = Some("text/plain")
  )

  def spec = suite("GetConfigurationResponse")(
    test("goes to the SDK object and back") {
      val sdk = response.buildAwsValue()
      assertTrue(
        sdk.content.asByteArray.toSeq == Seq[Byte](1, 0, -1),
        sdk.configurationVersion == "3",
        sdk.contentType == "text/plain",
        GetConfigurationResponse.wrap(sdk).asEditable == response,
        response.asReadOnly.asEditable == response
      )
    },
    test("leaves None fields unset and reads nulls back as None") {
      val empty = GetConfigurationResponse()
      val sdk = empty.buildAwsValue()
      assertTrue(
        List[AnyRef](sdk.content, sdk.configurationVersion, sdk.contentType).forall(_ == null),
        empty.asReadOnly.asEditable == empty
      )
    },
    test("getters give present values") {
      val view = response.asReadOnly
      for {
        content <- view.getContent
        version <- view.getConfigurationVersion
        contentType <- view.getContentType
      } yield assertTrue(content == Chunk[Byte](1, 0, -1), version == "3", contentType == "text/plain")
    },
    test("getters fail with an AwsError naming each None field") {
      val view = GetConfigurationResponse().asReadOnly
      for {
        // Each getter is flipped so that its AwsError is the collected value, kept in list order:
        // content, configurationVersion, contentType.
        errors <- zio.ZIO.collectAll(List(view.getContent, view.getConfigurationVersion, view.getContentType).map(_.flip))
      } yield assertTrue(errors == List("content", "configurationVersion", "contentType").map(AwsError(_)))
    }
  )
}
