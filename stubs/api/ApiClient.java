// Stand-in for Play Services' Api.Client (the client an Api.AbstractClientBuilder builds) under the name api.ApiClient.
package api;

public interface ApiClient {
}
