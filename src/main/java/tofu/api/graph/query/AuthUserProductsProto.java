package tofu.api.graph.query;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tofu.api.graph.types.AuthProductProto;
import tofu.api.graph.types.AuthProductProto.AuthProduct;
import tofu.api.graph.types.AuthProductProto.AuthProductOrBuilder;
import tofu.api.graph.types.ProductProto;
import tofu.api.graph.types.ProductProto.Product;
import tofu.api.graph.types.ProductProto.ProductOrBuilder;

public final class AuthUserProductsProto {
   private AuthUserProductsProto() {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   private static Descriptors.FileDescriptor descriptor;
   private static final Descriptors.Descriptor internal_static_tofu_api_graph_query_AuthUserProductItem_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_tofu_api_graph_query_AuthUserProductItem_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_tofu_api_graph_query_AuthUserProducts_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_tofu_api_graph_query_AuthUserProducts_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_tofu_api_graph_query_AuthUserProducts_PageInfo_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_tofu_api_graph_query_AuthUserProducts_PageInfo_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_tofu_api_graph_query_AuthUserProductsCounts_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_tofu_api_graph_query_AuthUserProductsCounts_fieldAccessorTable;

   static {
      String[] descriptorData = new String[]{"\n$graph/query/auth_user_products.proto\u0012\u0014tofu.api.graph.query\u001a\u001egraph/types/auth_product.proto\u001a\u0019graph/types/product.proto\"~\n\u0013AuthUserProductItem\u0012.\n\u0007product\u0018\u0001 \u0001(\u000b2\u001d.tofu.api.graph.types.Product\u00127\n\fauth_product\u0018\u0002 \u0001(\u000b2!.tofu.api.graph.types.AuthProduct\"\u00d8\u0001\n\u0010AuthUserProducts\u0012B\n\tpage_info\u0018\u0001 \u0001(\u000b2/.tofu.api.graph.query.AuthUserProducts.PageInfo\u00128\n\u0005nodes\u0018\u0002 \u0003(\u000b2).tofu.api.graph.query.AuthUserProductItem\u001aF\n\bPageInfo\u0012\u0015\n\rhas_next_page\u0018\u0001 \u0001(\b\u0012\u0014\n\fcurrent_page\u0018\u0002 \u0001(\u0005\u0012\r\n\u0005total\u0018\u0003 \u0001(\u0005\"_\n\u0016AuthUserProductsCounts\u0012\u000e\n\u0006active\u0018\u0001 \u0001(\u0005\u0012\u0012\n\nmoderation\u0018\u0002 \u0001(\u0005\u0012\u0013\n\u000bdeactivated\u0018\u0003 \u0001(\u0005\u0012\f\n\u0004sold\u0018\u0004 \u0001(\u0005B\u0017B\u0015AuthUserProductsProtob\u0006proto3"};
      descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{AuthProductProto.getDescriptor(), ProductProto.getDescriptor()});
      internal_static_tofu_api_graph_query_AuthUserProductItem_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      internal_static_tofu_api_graph_query_AuthUserProductItem_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_tofu_api_graph_query_AuthUserProductItem_descriptor, new String[]{"Product", "AuthProduct"});
      internal_static_tofu_api_graph_query_AuthUserProducts_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
      internal_static_tofu_api_graph_query_AuthUserProducts_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_tofu_api_graph_query_AuthUserProducts_descriptor, new String[]{"PageInfo", "Nodes"});
      internal_static_tofu_api_graph_query_AuthUserProducts_PageInfo_descriptor = (Descriptors.Descriptor)internal_static_tofu_api_graph_query_AuthUserProducts_descriptor.getNestedTypes().get(0);
      internal_static_tofu_api_graph_query_AuthUserProducts_PageInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_tofu_api_graph_query_AuthUserProducts_PageInfo_descriptor, new String[]{"HasNextPage", "CurrentPage", "Total"});
      internal_static_tofu_api_graph_query_AuthUserProductsCounts_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
      internal_static_tofu_api_graph_query_AuthUserProductsCounts_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_tofu_api_graph_query_AuthUserProductsCounts_descriptor, new String[]{"Active", "Moderation", "Deactivated", "Sold"});
      AuthProductProto.getDescriptor();
      ProductProto.getDescriptor();
   }

   public interface AuthUserProductItemOrBuilder extends MessageOrBuilder {
      boolean hasProduct();

      Product getProduct();

      ProductOrBuilder getProductOrBuilder();

      boolean hasAuthProduct();

      AuthProduct getAuthProduct();

      AuthProductOrBuilder getAuthProductOrBuilder();
   }

   public interface AuthUserProductsOrBuilder extends MessageOrBuilder {
      boolean hasPageInfo();

      AuthUserProducts.PageInfo getPageInfo();

      AuthUserProducts.PageInfoOrBuilder getPageInfoOrBuilder();

      List<AuthUserProductItem> getNodesList();

      AuthUserProductItem getNodes(int index);

      int getNodesCount();

      List<? extends AuthUserProductItemOrBuilder> getNodesOrBuilderList();

      AuthUserProductItemOrBuilder getNodesOrBuilder(int index);
   }

   public interface AuthUserProductsCountsOrBuilder extends MessageOrBuilder {
      int getActive();

      int getModeration();

      int getDeactivated();

      int getSold();
   }

   public static final class AuthUserProductItem extends GeneratedMessageV3 implements AuthUserProductItemOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int PRODUCT_FIELD_NUMBER = 1;
      private Product product_;
      public static final int AUTH_PRODUCT_FIELD_NUMBER = 2;
      private AuthProduct authProduct_;
      private byte memoizedIsInitialized;
      private static final AuthUserProductItem DEFAULT_INSTANCE = new AuthUserProductItem();
      private static final Parser<AuthUserProductItem> PARSER = new AbstractParser<AuthUserProductItem>() {
         public AuthUserProductItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AuthUserProductItem(input, extensionRegistry);
         }
      };

      private AuthUserProductItem(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private AuthUserProductItem() {
         this.memoizedIsInitialized = -1;
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new AuthUserProductItem();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private AuthUserProductItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     Product.Builder productBuilder = null;
                     if (this.product_ != null) {
                        productBuilder = this.product_.toBuilder();
                     }

                     this.product_ = input.readMessage(Product.parser(), extensionRegistry);
                     if (productBuilder != null) {
                        productBuilder.mergeFrom(this.product_);
                        this.product_ = productBuilder.buildPartial();
                     }
                     break;
                  case 18:
                     AuthProduct.Builder authProductBuilder = null;
                     if (this.authProduct_ != null) {
                        authProductBuilder = this.authProduct_.toBuilder();
                     }

                     this.authProduct_ = input.readMessage(AuthProduct.parser(), extensionRegistry);
                     if (authProductBuilder != null) {
                        authProductBuilder.mergeFrom(this.authProduct_);
                        this.authProduct_ = authProductBuilder.buildPartial();
                     }
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFieldsBuilder.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return AuthUserProductsProto.internal_static_tofu_api_graph_query_AuthUserProductItem_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return AuthUserProductsProto.internal_static_tofu_api_graph_query_AuthUserProductItem_fieldAccessorTable.ensureFieldAccessorsInitialized(AuthUserProductItem.class, AuthUserProductItem.Builder.class);
      }

      public boolean hasProduct() {
         return this.product_ != null;
      }

      public Product getProduct() {
         return this.product_ == null ? Product.getDefaultInstance() : this.product_;
      }

      public ProductOrBuilder getProductOrBuilder() {
         return this.getProduct();
      }

      public boolean hasAuthProduct() {
         return this.authProduct_ != null;
      }

      public AuthProduct getAuthProduct() {
         return this.authProduct_ == null ? AuthProduct.getDefaultInstance() : this.authProduct_;
      }

      public AuthProductOrBuilder getAuthProductOrBuilder() {
         return this.getAuthProduct();
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (this.product_ != null) {
            output.writeMessage(1, this.getProduct());
         }

         if (this.authProduct_ != null) {
            output.writeMessage(2, this.getAuthProduct());
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.product_ != null) {
               size += CodedOutputStream.computeMessageSize(1, this.getProduct());
            }

            if (this.authProduct_ != null) {
               size += CodedOutputStream.computeMessageSize(2, this.getAuthProduct());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof AuthUserProductItem)) {
            return super.equals(obj);
         } else {
            AuthUserProductItem other = (AuthUserProductItem)obj;
            if (this.hasProduct() != other.hasProduct()) {
               return false;
            } else if (this.hasProduct() && !this.getProduct().equals(other.getProduct())) {
               return false;
            } else if (this.hasAuthProduct() != other.hasAuthProduct()) {
               return false;
            } else if (this.hasAuthProduct() && !this.getAuthProduct().equals(other.getAuthProduct())) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasProduct()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getProduct().hashCode();
            }

            if (this.hasAuthProduct()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getAuthProduct().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static AuthUserProductItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static AuthUserProductItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static AuthUserProductItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static AuthUserProductItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static AuthUserProductItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static AuthUserProductItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static AuthUserProductItem parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static AuthUserProductItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static AuthUserProductItem parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static AuthUserProductItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static AuthUserProductItem parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static AuthUserProductItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public AuthUserProductItem.Builder newBuilderForType() {
         return newBuilder();
      }

      public static AuthUserProductItem.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static AuthUserProductItem.Builder newBuilder(AuthUserProductItem prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public AuthUserProductItem.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new AuthUserProductItem.Builder() : (new AuthUserProductItem.Builder()).mergeFrom(this);
      }

      protected AuthUserProductItem.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         AuthUserProductItem.Builder builder = new AuthUserProductItem.Builder(parent);
         return builder;
      }

      public static AuthUserProductItem getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<AuthUserProductItem> parser() {
         return PARSER;
      }

      public Parser<AuthUserProductItem> getParserForType() {
         return PARSER;
      }

      public AuthUserProductItem getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<AuthUserProductItem.Builder> implements AuthUserProductItemOrBuilder {
         private Product product_;
         private SingleFieldBuilderV3<Product, Product.Builder, ProductOrBuilder> productBuilder_;
         private AuthProduct authProduct_;
         private SingleFieldBuilderV3<AuthProduct, AuthProduct.Builder, AuthProductOrBuilder> authProductBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return AuthUserProductsProto.internal_static_tofu_api_graph_query_AuthUserProductItem_descriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AuthUserProductsProto.internal_static_tofu_api_graph_query_AuthUserProductItem_fieldAccessorTable.ensureFieldAccessorsInitialized(AuthUserProductItem.class, AuthUserProductItem.Builder.class);
         }

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (AuthUserProductItem.alwaysUseFieldBuilders) {
            }

         }

         public AuthUserProductItem.Builder clear() {
            super.clear();
            if (this.productBuilder_ == null) {
               this.product_ = null;
            } else {
               this.product_ = null;
               this.productBuilder_ = null;
            }

            if (this.authProductBuilder_ == null) {
               this.authProduct_ = null;
            } else {
               this.authProduct_ = null;
               this.authProductBuilder_ = null;
            }

            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return AuthUserProductsProto.internal_static_tofu_api_graph_query_AuthUserProductItem_descriptor;
         }

         public AuthUserProductItem getDefaultInstanceForType() {
            return AuthUserProductItem.getDefaultInstance();
         }

         public AuthUserProductItem build() {
            AuthUserProductItem result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public AuthUserProductItem buildPartial() {
            AuthUserProductItem result = new AuthUserProductItem(this);
            if (this.productBuilder_ == null) {
               result.product_ = this.product_;
            } else {
               result.product_ = this.productBuilder_.build();
            }

            if (this.authProductBuilder_ == null) {
               result.authProduct_ = this.authProduct_;
            } else {
               result.authProduct_ = this.authProductBuilder_.build();
            }

            this.onBuilt();
            return result;
         }

         public AuthUserProductItem.Builder clone() {
            return super.clone();
         }

         public AuthUserProductItem.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public AuthUserProductItem.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public AuthUserProductItem.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public AuthUserProductItem.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public AuthUserProductItem.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public AuthUserProductItem.Builder mergeFrom(Message other) {
            if (other instanceof AuthUserProductItem) {
               return this.mergeFrom((AuthUserProductItem)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public AuthUserProductItem.Builder mergeFrom(AuthUserProductItem other) {
            if (other == AuthUserProductItem.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasProduct()) {
                  this.mergeProduct(other.getProduct());
               }

               if (other.hasAuthProduct()) {
                  this.mergeAuthProduct(other.getAuthProduct());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public AuthUserProductItem.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            AuthUserProductItem parsedMessage = null;

            try {
               parsedMessage = (AuthUserProductItem)AuthUserProductItem.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (AuthUserProductItem)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasProduct() {
            return this.productBuilder_ != null || this.product_ != null;
         }

         public Product getProduct() {
            if (this.productBuilder_ == null) {
               return this.product_ == null ? Product.getDefaultInstance() : this.product_;
            } else {
               return this.productBuilder_.getMessage();
            }
         }

         public AuthUserProductItem.Builder setProduct(Product value) {
            if (this.productBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.product_ = value;
               this.onChanged();
            } else {
               this.productBuilder_.setMessage(value);
            }

            return this;
         }

         public AuthUserProductItem.Builder setProduct(Product.Builder builderForValue) {
            if (this.productBuilder_ == null) {
               this.product_ = builderForValue.build();
               this.onChanged();
            } else {
               this.productBuilder_.setMessage(builderForValue.build());
            }

            return this;
         }

         public AuthUserProductItem.Builder mergeProduct(Product value) {
            if (this.productBuilder_ == null) {
               if (this.product_ != null) {
                  this.product_ = Product.newBuilder(this.product_).mergeFrom(value).buildPartial();
               } else {
                  this.product_ = value;
               }

               this.onChanged();
            } else {
               this.productBuilder_.mergeFrom(value);
            }

            return this;
         }

         public AuthUserProductItem.Builder clearProduct() {
            if (this.productBuilder_ == null) {
               this.product_ = null;
               this.onChanged();
            } else {
               this.product_ = null;
               this.productBuilder_ = null;
            }

            return this;
         }

         public Product.Builder getProductBuilder() {
            this.onChanged();
            return (Product.Builder)this.getProductFieldBuilder().getBuilder();
         }

         public ProductOrBuilder getProductOrBuilder() {
            if (this.productBuilder_ != null) {
               return this.productBuilder_.getMessageOrBuilder();
            } else {
               return this.product_ == null ? Product.getDefaultInstance() : this.product_;
            }
         }

         private SingleFieldBuilderV3<Product, Product.Builder, ProductOrBuilder> getProductFieldBuilder() {
            if (this.productBuilder_ == null) {
               this.productBuilder_ = new SingleFieldBuilderV3<>(this.getProduct(), this.getParentForChildren(), this.isClean());
               this.product_ = null;
            }

            return this.productBuilder_;
         }

         public boolean hasAuthProduct() {
            return this.authProductBuilder_ != null || this.authProduct_ != null;
         }

         public AuthProduct getAuthProduct() {
            if (this.authProductBuilder_ == null) {
               return this.authProduct_ == null ? AuthProduct.getDefaultInstance() : this.authProduct_;
            } else {
               return this.authProductBuilder_.getMessage();
            }
         }

         public AuthUserProductItem.Builder setAuthProduct(AuthProduct value) {
            if (this.authProductBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.authProduct_ = value;
               this.onChanged();
            } else {
               this.authProductBuilder_.setMessage(value);
            }

            return this;
         }

         public AuthUserProductItem.Builder setAuthProduct(AuthProduct.Builder builderForValue) {
            if (this.authProductBuilder_ == null) {
               this.authProduct_ = builderForValue.build();
               this.onChanged();
            } else {
               this.authProductBuilder_.setMessage(builderForValue.build());
            }

            return this;
         }

         public AuthUserProductItem.Builder mergeAuthProduct(AuthProduct value) {
            if (this.authProductBuilder_ == null) {
               if (this.authProduct_ != null) {
                  this.authProduct_ = AuthProduct.newBuilder(this.authProduct_).mergeFrom(value).buildPartial();
               } else {
                  this.authProduct_ = value;
               }

               this.onChanged();
            } else {
               this.authProductBuilder_.mergeFrom(value);
            }

            return this;
         }

         public AuthUserProductItem.Builder clearAuthProduct() {
            if (this.authProductBuilder_ == null) {
               this.authProduct_ = null;
               this.onChanged();
            } else {
               this.authProduct_ = null;
               this.authProductBuilder_ = null;
            }

            return this;
         }

         public AuthProduct.Builder getAuthProductBuilder() {
            this.onChanged();
            return (AuthProduct.Builder)this.getAuthProductFieldBuilder().getBuilder();
         }

         public AuthProductOrBuilder getAuthProductOrBuilder() {
            if (this.authProductBuilder_ != null) {
               return this.authProductBuilder_.getMessageOrBuilder();
            } else {
               return this.authProduct_ == null ? AuthProduct.getDefaultInstance() : this.authProduct_;
            }
         }

         private SingleFieldBuilderV3<AuthProduct, AuthProduct.Builder, AuthProductOrBuilder> getAuthProductFieldBuilder() {
            if (this.authProductBuilder_ == null) {
               this.authProductBuilder_ = new SingleFieldBuilderV3<>(this.getAuthProduct(), this.getParentForChildren(), this.isClean());
               this.authProduct_ = null;
            }

            return this.authProductBuilder_;
         }

         public final AuthUserProductItem.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final AuthUserProductItem.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public static final class AuthUserProductsCounts extends GeneratedMessageV3 implements AuthUserProductsCountsOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int ACTIVE_FIELD_NUMBER = 1;
      private int active_;
      public static final int MODERATION_FIELD_NUMBER = 2;
      private int moderation_;
      public static final int DEACTIVATED_FIELD_NUMBER = 3;
      private int deactivated_;
      public static final int SOLD_FIELD_NUMBER = 4;
      private int sold_;
      private byte memoizedIsInitialized;
      private static final AuthUserProductsCounts DEFAULT_INSTANCE = new AuthUserProductsCounts();
      private static final Parser<AuthUserProductsCounts> PARSER = new AbstractParser<AuthUserProductsCounts>() {
         public AuthUserProductsCounts parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AuthUserProductsCounts(input, extensionRegistry);
         }
      };

      private AuthUserProductsCounts(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private AuthUserProductsCounts() {
         this.memoizedIsInitialized = -1;
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new AuthUserProductsCounts();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private AuthUserProductsCounts(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.active_ = input.readInt32();
                     break;
                  case 16:
                     this.moderation_ = input.readInt32();
                     break;
                  case 24:
                     this.deactivated_ = input.readInt32();
                     break;
                  case 32:
                     this.sold_ = input.readInt32();
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFieldsBuilder.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return AuthUserProductsProto.internal_static_tofu_api_graph_query_AuthUserProductsCounts_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return AuthUserProductsProto.internal_static_tofu_api_graph_query_AuthUserProductsCounts_fieldAccessorTable.ensureFieldAccessorsInitialized(AuthUserProductsCounts.class, AuthUserProductsCounts.Builder.class);
      }

      public int getActive() {
         return this.active_;
      }

      public int getModeration() {
         return this.moderation_;
      }

      public int getDeactivated() {
         return this.deactivated_;
      }

      public int getSold() {
         return this.sold_;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (this.active_ != 0) {
            output.writeInt32(1, this.active_);
         }

         if (this.moderation_ != 0) {
            output.writeInt32(2, this.moderation_);
         }

         if (this.deactivated_ != 0) {
            output.writeInt32(3, this.deactivated_);
         }

         if (this.sold_ != 0) {
            output.writeInt32(4, this.sold_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.active_ != 0) {
               size += CodedOutputStream.computeInt32Size(1, this.active_);
            }

            if (this.moderation_ != 0) {
               size += CodedOutputStream.computeInt32Size(2, this.moderation_);
            }

            if (this.deactivated_ != 0) {
               size += CodedOutputStream.computeInt32Size(3, this.deactivated_);
            }

            if (this.sold_ != 0) {
               size += CodedOutputStream.computeInt32Size(4, this.sold_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof AuthUserProductsCounts)) {
            return super.equals(obj);
         } else {
            AuthUserProductsCounts other = (AuthUserProductsCounts)obj;
            if (this.getActive() != other.getActive()) {
               return false;
            } else if (this.getModeration() != other.getModeration()) {
               return false;
            } else if (this.getDeactivated() != other.getDeactivated()) {
               return false;
            } else if (this.getSold() != other.getSold()) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getActive();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getModeration();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getDeactivated();
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getSold();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static AuthUserProductsCounts parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static AuthUserProductsCounts parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static AuthUserProductsCounts parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static AuthUserProductsCounts parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static AuthUserProductsCounts parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static AuthUserProductsCounts parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static AuthUserProductsCounts parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static AuthUserProductsCounts parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static AuthUserProductsCounts parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static AuthUserProductsCounts parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static AuthUserProductsCounts parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static AuthUserProductsCounts parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public AuthUserProductsCounts.Builder newBuilderForType() {
         return newBuilder();
      }

      public static AuthUserProductsCounts.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static AuthUserProductsCounts.Builder newBuilder(AuthUserProductsCounts prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public AuthUserProductsCounts.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new AuthUserProductsCounts.Builder() : (new AuthUserProductsCounts.Builder()).mergeFrom(this);
      }

      protected AuthUserProductsCounts.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         AuthUserProductsCounts.Builder builder = new AuthUserProductsCounts.Builder(parent);
         return builder;
      }

      public static AuthUserProductsCounts getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<AuthUserProductsCounts> parser() {
         return PARSER;
      }

      public Parser<AuthUserProductsCounts> getParserForType() {
         return PARSER;
      }

      public AuthUserProductsCounts getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<AuthUserProductsCounts.Builder> implements AuthUserProductsCountsOrBuilder {
         private int active_;
         private int moderation_;
         private int deactivated_;
         private int sold_;

         public static final Descriptors.Descriptor getDescriptor() {
            return AuthUserProductsProto.internal_static_tofu_api_graph_query_AuthUserProductsCounts_descriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AuthUserProductsProto.internal_static_tofu_api_graph_query_AuthUserProductsCounts_fieldAccessorTable.ensureFieldAccessorsInitialized(AuthUserProductsCounts.class, AuthUserProductsCounts.Builder.class);
         }

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (AuthUserProductsCounts.alwaysUseFieldBuilders) {
            }

         }

         public AuthUserProductsCounts.Builder clear() {
            super.clear();
            this.active_ = 0;
            this.moderation_ = 0;
            this.deactivated_ = 0;
            this.sold_ = 0;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return AuthUserProductsProto.internal_static_tofu_api_graph_query_AuthUserProductsCounts_descriptor;
         }

         public AuthUserProductsCounts getDefaultInstanceForType() {
            return AuthUserProductsCounts.getDefaultInstance();
         }

         public AuthUserProductsCounts build() {
            AuthUserProductsCounts result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public AuthUserProductsCounts buildPartial() {
            AuthUserProductsCounts result = new AuthUserProductsCounts(this);
            result.active_ = this.active_;
            result.moderation_ = this.moderation_;
            result.deactivated_ = this.deactivated_;
            result.sold_ = this.sold_;
            this.onBuilt();
            return result;
         }

         public AuthUserProductsCounts.Builder clone() {
            return super.clone();
         }

         public AuthUserProductsCounts.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public AuthUserProductsCounts.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public AuthUserProductsCounts.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public AuthUserProductsCounts.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public AuthUserProductsCounts.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public AuthUserProductsCounts.Builder mergeFrom(Message other) {
            if (other instanceof AuthUserProductsCounts) {
               return this.mergeFrom((AuthUserProductsCounts)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public AuthUserProductsCounts.Builder mergeFrom(AuthUserProductsCounts other) {
            if (other == AuthUserProductsCounts.getDefaultInstance()) {
               return this;
            } else {
               if (other.getActive() != 0) {
                  this.setActive(other.getActive());
               }

               if (other.getModeration() != 0) {
                  this.setModeration(other.getModeration());
               }

               if (other.getDeactivated() != 0) {
                  this.setDeactivated(other.getDeactivated());
               }

               if (other.getSold() != 0) {
                  this.setSold(other.getSold());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public AuthUserProductsCounts.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            AuthUserProductsCounts parsedMessage = null;

            try {
               parsedMessage = (AuthUserProductsCounts)AuthUserProductsCounts.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (AuthUserProductsCounts)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public int getActive() {
            return this.active_;
         }

         public AuthUserProductsCounts.Builder setActive(int value) {
            this.active_ = value;
            this.onChanged();
            return this;
         }

         public AuthUserProductsCounts.Builder clearActive() {
            this.active_ = 0;
            this.onChanged();
            return this;
         }

         public int getModeration() {
            return this.moderation_;
         }

         public AuthUserProductsCounts.Builder setModeration(int value) {
            this.moderation_ = value;
            this.onChanged();
            return this;
         }

         public AuthUserProductsCounts.Builder clearModeration() {
            this.moderation_ = 0;
            this.onChanged();
            return this;
         }

         public int getDeactivated() {
            return this.deactivated_;
         }

         public AuthUserProductsCounts.Builder setDeactivated(int value) {
            this.deactivated_ = value;
            this.onChanged();
            return this;
         }

         public AuthUserProductsCounts.Builder clearDeactivated() {
            this.deactivated_ = 0;
            this.onChanged();
            return this;
         }

         public int getSold() {
            return this.sold_;
         }

         public AuthUserProductsCounts.Builder setSold(int value) {
            this.sold_ = value;
            this.onChanged();
            return this;
         }

         public AuthUserProductsCounts.Builder clearSold() {
            this.sold_ = 0;
            this.onChanged();
            return this;
         }

         public final AuthUserProductsCounts.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final AuthUserProductsCounts.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public static final class AuthUserProducts extends GeneratedMessageV3 implements AuthUserProductsOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int PAGE_INFO_FIELD_NUMBER = 1;
      private AuthUserProducts.PageInfo pageInfo_;
      public static final int NODES_FIELD_NUMBER = 2;
      private List<AuthUserProductItem> nodes_;
      private byte memoizedIsInitialized;
      private static final AuthUserProducts DEFAULT_INSTANCE = new AuthUserProducts();
      private static final Parser<AuthUserProducts> PARSER = new AbstractParser<AuthUserProducts>() {
         public AuthUserProducts parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AuthUserProducts(input, extensionRegistry);
         }
      };

      private AuthUserProducts(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private AuthUserProducts() {
         this.memoizedIsInitialized = -1;
         this.nodes_ = Collections.emptyList();
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new AuthUserProducts();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private AuthUserProducts(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            // bit 0 set once nodes_ has been replaced by a mutable list
            int mutableBitField0 = 0;
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     AuthUserProducts.PageInfo.Builder pageInfoBuilder = null;
                     if (this.pageInfo_ != null) {
                        pageInfoBuilder = this.pageInfo_.toBuilder();
                     }

                     this.pageInfo_ = input.readMessage(AuthUserProducts.PageInfo.parser(), extensionRegistry);
                     if (pageInfoBuilder != null) {
                        pageInfoBuilder.mergeFrom(this.pageInfo_);
                        this.pageInfo_ = pageInfoBuilder.buildPartial();
                     }
                     break;
                  case 18:
                     if ((mutableBitField0 & 1) == 0) {
                        this.nodes_ = new ArrayList<>();
                        mutableBitField0 |= 1;
                     }

                     this.nodes_.add(input.readMessage(AuthUserProductItem.parser(), extensionRegistry));
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               if ((mutableBitField0 & 1) != 0) {
                  this.nodes_ = Collections.unmodifiableList(this.nodes_);
               }

               this.unknownFields = unknownFieldsBuilder.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return AuthUserProductsProto.internal_static_tofu_api_graph_query_AuthUserProducts_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return AuthUserProductsProto.internal_static_tofu_api_graph_query_AuthUserProducts_fieldAccessorTable.ensureFieldAccessorsInitialized(AuthUserProducts.class, AuthUserProducts.Builder.class);
      }

      public boolean hasPageInfo() {
         return this.pageInfo_ != null;
      }

      public AuthUserProducts.PageInfo getPageInfo() {
         return this.pageInfo_ == null ? AuthUserProducts.PageInfo.getDefaultInstance() : this.pageInfo_;
      }

      public AuthUserProducts.PageInfoOrBuilder getPageInfoOrBuilder() {
         return this.getPageInfo();
      }

      public List<AuthUserProductItem> getNodesList() {
         return this.nodes_;
      }

      public List<? extends AuthUserProductItemOrBuilder> getNodesOrBuilderList() {
         return this.nodes_;
      }

      public int getNodesCount() {
         return this.nodes_.size();
      }

      public AuthUserProductItem getNodes(int index) {
         return this.nodes_.get(index);
      }

      public AuthUserProductItemOrBuilder getNodesOrBuilder(int index) {
         return this.nodes_.get(index);
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (this.pageInfo_ != null) {
            output.writeMessage(1, this.getPageInfo());
         }

         for(int i = 0; i < this.nodes_.size(); ++i) {
            output.writeMessage(2, this.nodes_.get(i));
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.pageInfo_ != null) {
               size += CodedOutputStream.computeMessageSize(1, this.getPageInfo());
            }

            for(int i = 0; i < this.nodes_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(2, this.nodes_.get(i));
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof AuthUserProducts)) {
            return super.equals(obj);
         } else {
            AuthUserProducts other = (AuthUserProducts)obj;
            if (this.hasPageInfo() != other.hasPageInfo()) {
               return false;
            } else if (this.hasPageInfo() && !this.getPageInfo().equals(other.getPageInfo())) {
               return false;
            } else if (!this.getNodesList().equals(other.getNodesList())) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasPageInfo()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getPageInfo().hashCode();
            }

            if (this.getNodesCount() > 0) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getNodesList().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static AuthUserProducts parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static AuthUserProducts parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static AuthUserProducts parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static AuthUserProducts parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static AuthUserProducts parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static AuthUserProducts parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static AuthUserProducts parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static AuthUserProducts parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static AuthUserProducts parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static AuthUserProducts parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static AuthUserProducts parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static AuthUserProducts parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public AuthUserProducts.Builder newBuilderForType() {
         return newBuilder();
      }

      public static AuthUserProducts.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static AuthUserProducts.Builder newBuilder(AuthUserProducts prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public AuthUserProducts.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new AuthUserProducts.Builder() : (new AuthUserProducts.Builder()).mergeFrom(this);
      }

      protected AuthUserProducts.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         AuthUserProducts.Builder builder = new AuthUserProducts.Builder(parent);
         return builder;
      }

      public static AuthUserProducts getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<AuthUserProducts> parser() {
         return PARSER;
      }

      public Parser<AuthUserProducts> getParserForType() {
         return PARSER;
      }

      public AuthUserProducts getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<AuthUserProducts.Builder> implements AuthUserProductsOrBuilder {
         private int bitField0_;
         private AuthUserProducts.PageInfo pageInfo_;
         private SingleFieldBuilderV3<AuthUserProducts.PageInfo, AuthUserProducts.PageInfo.Builder, AuthUserProducts.PageInfoOrBuilder> pageInfoBuilder_;
         private List<AuthUserProductItem> nodes_;
         private RepeatedFieldBuilderV3<AuthUserProductItem, AuthUserProductItem.Builder, AuthUserProductItemOrBuilder> nodesBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return AuthUserProductsProto.internal_static_tofu_api_graph_query_AuthUserProducts_descriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AuthUserProductsProto.internal_static_tofu_api_graph_query_AuthUserProducts_fieldAccessorTable.ensureFieldAccessorsInitialized(AuthUserProducts.class, AuthUserProducts.Builder.class);
         }

         private Builder() {
            this.nodes_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.nodes_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (AuthUserProducts.alwaysUseFieldBuilders) {
               this.getNodesFieldBuilder();
            }

         }

         public AuthUserProducts.Builder clear() {
            super.clear();
            if (this.pageInfoBuilder_ == null) {
               this.pageInfo_ = null;
            } else {
               this.pageInfo_ = null;
               this.pageInfoBuilder_ = null;
            }

            if (this.nodesBuilder_ == null) {
               this.nodes_ = Collections.emptyList();
               this.bitField0_ &= -2;
            } else {
               this.nodesBuilder_.clear();
            }

            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return AuthUserProductsProto.internal_static_tofu_api_graph_query_AuthUserProducts_descriptor;
         }

         public AuthUserProducts getDefaultInstanceForType() {
            return AuthUserProducts.getDefaultInstance();
         }

         public AuthUserProducts build() {
            AuthUserProducts result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public AuthUserProducts buildPartial() {
            AuthUserProducts result = new AuthUserProducts(this);
            if (this.pageInfoBuilder_ == null) {
               result.pageInfo_ = this.pageInfo_;
            } else {
               result.pageInfo_ = this.pageInfoBuilder_.build();
            }

            if (this.nodesBuilder_ == null) {
               if ((this.bitField0_ & 1) != 0) {
                  this.nodes_ = Collections.unmodifiableList(this.nodes_);
                  this.bitField0_ &= -2;
               }

               result.nodes_ = this.nodes_;
            } else {
               result.nodes_ = this.nodesBuilder_.build();
            }

            this.onBuilt();
            return result;
         }

         public AuthUserProducts.Builder clone() {
            return super.clone();
         }

         public AuthUserProducts.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public AuthUserProducts.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public AuthUserProducts.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public AuthUserProducts.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public AuthUserProducts.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public AuthUserProducts.Builder mergeFrom(Message other) {
            if (other instanceof AuthUserProducts) {
               return this.mergeFrom((AuthUserProducts)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public AuthUserProducts.Builder mergeFrom(AuthUserProducts other) {
            if (other == AuthUserProducts.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasPageInfo()) {
                  this.mergePageInfo(other.getPageInfo());
               }

               if (this.nodesBuilder_ == null) {
                  if (!other.nodes_.isEmpty()) {
                     if (this.nodes_.isEmpty()) {
                        this.nodes_ = other.nodes_;
                        this.bitField0_ &= -2;
                     } else {
                        this.ensureNodesIsMutable();
                        this.nodes_.addAll(other.nodes_);
                     }

                     this.onChanged();
                  }
               } else if (!other.nodes_.isEmpty()) {
                  if (this.nodesBuilder_.isEmpty()) {
                     this.nodesBuilder_.dispose();
                     this.nodesBuilder_ = null;
                     this.nodes_ = other.nodes_;
                     this.bitField0_ &= -2;
                     this.nodesBuilder_ = AuthUserProducts.alwaysUseFieldBuilders ? this.getNodesFieldBuilder() : null;
                  } else {
                     this.nodesBuilder_.addAllMessages(other.nodes_);
                  }
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public AuthUserProducts.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            AuthUserProducts parsedMessage = null;

            try {
               parsedMessage = (AuthUserProducts)AuthUserProducts.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (AuthUserProducts)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasPageInfo() {
            return this.pageInfoBuilder_ != null || this.pageInfo_ != null;
         }

         public AuthUserProducts.PageInfo getPageInfo() {
            if (this.pageInfoBuilder_ == null) {
               return this.pageInfo_ == null ? AuthUserProducts.PageInfo.getDefaultInstance() : this.pageInfo_;
            } else {
               return this.pageInfoBuilder_.getMessage();
            }
         }

         public AuthUserProducts.Builder setPageInfo(AuthUserProducts.PageInfo value) {
            if (this.pageInfoBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.pageInfo_ = value;
               this.onChanged();
            } else {
               this.pageInfoBuilder_.setMessage(value);
            }

            return this;
         }

         public AuthUserProducts.Builder setPageInfo(AuthUserProducts.PageInfo.Builder builderForValue) {
            if (this.pageInfoBuilder_ == null) {
               this.pageInfo_ = builderForValue.build();
               this.onChanged();
            } else {
               this.pageInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
         }

         public AuthUserProducts.Builder mergePageInfo(AuthUserProducts.PageInfo value) {
            if (this.pageInfoBuilder_ == null) {
               if (this.pageInfo_ != null) {
                  this.pageInfo_ = AuthUserProducts.PageInfo.newBuilder(this.pageInfo_).mergeFrom(value).buildPartial();
               } else {
                  this.pageInfo_ = value;
               }

               this.onChanged();
            } else {
               this.pageInfoBuilder_.mergeFrom(value);
            }

            return this;
         }

         public AuthUserProducts.Builder clearPageInfo() {
            if (this.pageInfoBuilder_ == null) {
               this.pageInfo_ = null;
               this.onChanged();
            } else {
               this.pageInfo_ = null;
               this.pageInfoBuilder_ = null;
            }

            return this;
         }

         public AuthUserProducts.PageInfo.Builder getPageInfoBuilder() {
            this.onChanged();
            return (AuthUserProducts.PageInfo.Builder)this.getPageInfoFieldBuilder().getBuilder();
         }

         public AuthUserProducts.PageInfoOrBuilder getPageInfoOrBuilder() {
            if (this.pageInfoBuilder_ != null) {
               return this.pageInfoBuilder_.getMessageOrBuilder();
            } else {
               return this.pageInfo_ == null ? AuthUserProducts.PageInfo.getDefaultInstance() : this.pageInfo_;
            }
         }

         private SingleFieldBuilderV3<AuthUserProducts.PageInfo, AuthUserProducts.PageInfo.Builder, AuthUserProducts.PageInfoOrBuilder> getPageInfoFieldBuilder() {
            if (this.pageInfoBuilder_ == null) {
               this.pageInfoBuilder_ = new SingleFieldBuilderV3<>(this.getPageInfo(), this.getParentForChildren(), this.isClean());
               this.pageInfo_ = null;
            }

            return this.pageInfoBuilder_;
         }

         private void ensureNodesIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
               this.nodes_ = new ArrayList<>(this.nodes_);
               this.bitField0_ |= 1;
            }

         }

         public List<AuthUserProductItem> getNodesList() {
            if (this.nodesBuilder_ == null) {
               return Collections.unmodifiableList(this.nodes_);
            } else {
               return this.nodesBuilder_.getMessageList();
            }
         }

         public int getNodesCount() {
            if (this.nodesBuilder_ == null) {
               return this.nodes_.size();
            } else {
               return this.nodesBuilder_.getCount();
            }
         }

         public AuthUserProductItem getNodes(int index) {
            if (this.nodesBuilder_ == null) {
               return this.nodes_.get(index);
            } else {
               return this.nodesBuilder_.getMessage(index);
            }
         }

         public AuthUserProducts.Builder setNodes(int index, AuthUserProductItem value) {
            if (this.nodesBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureNodesIsMutable();
               this.nodes_.set(index, value);
               this.onChanged();
            } else {
               this.nodesBuilder_.setMessage(index, value);
            }

            return this;
         }

         public AuthUserProducts.Builder setNodes(int index, AuthUserProductItem.Builder builderForValue) {
            if (this.nodesBuilder_ == null) {
               this.ensureNodesIsMutable();
               this.nodes_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.nodesBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public AuthUserProducts.Builder addNodes(AuthUserProductItem value) {
            if (this.nodesBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureNodesIsMutable();
               this.nodes_.add(value);
               this.onChanged();
            } else {
               this.nodesBuilder_.addMessage(value);
            }

            return this;
         }

         public AuthUserProducts.Builder addNodes(int index, AuthUserProductItem value) {
            if (this.nodesBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureNodesIsMutable();
               this.nodes_.add(index, value);
               this.onChanged();
            } else {
               this.nodesBuilder_.addMessage(index, value);
            }

            return this;
         }

         public AuthUserProducts.Builder addNodes(AuthUserProductItem.Builder builderForValue) {
            if (this.nodesBuilder_ == null) {
               this.ensureNodesIsMutable();
               this.nodes_.add(builderForValue.build());
               this.onChanged();
            } else {
               this.nodesBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public AuthUserProducts.Builder addNodes(int index, AuthUserProductItem.Builder builderForValue) {
            if (this.nodesBuilder_ == null) {
               this.ensureNodesIsMutable();
               this.nodes_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.nodesBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         public AuthUserProducts.Builder addAllNodes(Iterable<? extends AuthUserProductItem> values) {
            if (this.nodesBuilder_ == null) {
               this.ensureNodesIsMutable();
               AbstractMessageLite.Builder.addAll(values, this.nodes_);
               this.onChanged();
            } else {
               this.nodesBuilder_.addAllMessages(values);
            }

            return this;
         }

         public AuthUserProducts.Builder clearNodes() {
            if (this.nodesBuilder_ == null) {
               this.nodes_ = Collections.emptyList();
               this.bitField0_ &= -2;
               this.onChanged();
            } else {
               this.nodesBuilder_.clear();
            }

            return this;
         }

         public AuthUserProducts.Builder removeNodes(int index) {
            if (this.nodesBuilder_ == null) {
               this.ensureNodesIsMutable();
               this.nodes_.remove(index);
               this.onChanged();
            } else {
               this.nodesBuilder_.remove(index);
            }

            return this;
         }

         public AuthUserProductItem.Builder getNodesBuilder(int index) {
            return (AuthUserProductItem.Builder)this.getNodesFieldBuilder().getBuilder(index);
         }

         public AuthUserProductItemOrBuilder getNodesOrBuilder(int index) {
            if (this.nodesBuilder_ == null) {
               return this.nodes_.get(index);
            } else {
               return this.nodesBuilder_.getMessageOrBuilder(index);
            }
         }

         public List<? extends AuthUserProductItemOrBuilder> getNodesOrBuilderList() {
            if (this.nodesBuilder_ != null) {
               return this.nodesBuilder_.getMessageOrBuilderList();
            } else {
               return Collections.unmodifiableList(this.nodes_);
            }
         }

         public AuthUserProductItem.Builder addNodesBuilder() {
            return (AuthUserProductItem.Builder)this.getNodesFieldBuilder().addBuilder(AuthUserProductItem.getDefaultInstance());
         }

         public AuthUserProductItem.Builder addNodesBuilder(int index) {
            return (AuthUserProductItem.Builder)this.getNodesFieldBuilder().addBuilder(index, AuthUserProductItem.getDefaultInstance());
         }

         public List<AuthUserProductItem.Builder> getNodesBuilderList() {
            return this.getNodesFieldBuilder().getBuilderList();
         }

         private RepeatedFieldBuilderV3<AuthUserProductItem, AuthUserProductItem.Builder, AuthUserProductItemOrBuilder> getNodesFieldBuilder() {
            if (this.nodesBuilder_ == null) {
               this.nodesBuilder_ = new RepeatedFieldBuilderV3<>(this.nodes_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
               this.nodes_ = null;
            }

            return this.nodesBuilder_;
         }

         public final AuthUserProducts.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final AuthUserProducts.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }

      public static final class PageInfo extends GeneratedMessageV3 implements PageInfoOrBuilder {
         private static final long serialVersionUID = 0L;
         public static final int HAS_NEXT_PAGE_FIELD_NUMBER = 1;
         private boolean hasNextPage_;
         public static final int CURRENT_PAGE_FIELD_NUMBER = 2;
         private int currentPage_;
         public static final int TOTAL_FIELD_NUMBER = 3;
         private int total_;
         private byte memoizedIsInitialized;
         private static final AuthUserProducts.PageInfo DEFAULT_INSTANCE = new AuthUserProducts.PageInfo();
         private static final Parser<AuthUserProducts.PageInfo> PARSER = new AbstractParser<AuthUserProducts.PageInfo>() {
            public AuthUserProducts.PageInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new AuthUserProducts.PageInfo(input, extensionRegistry);
            }
         };

         private PageInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
         }

         private PageInfo() {
            this.memoizedIsInitialized = -1;
         }

         protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new AuthUserProducts.PageInfo();
         }

         public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
         }

         private PageInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
               throw new NullPointerException();
            } else {
               UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
               boolean done = false;

               try {
                  while(!done) {
                     int tag = input.readTag();
                     switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        this.hasNextPage_ = input.readBool();
                        break;
                     case 16:
                        this.currentPage_ = input.readInt32();
                        break;
                     case 24:
                        this.total_ = input.readInt32();
                        break;
                     default:
                        if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                           done = true;
                        }
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  throw e.setUnfinishedMessage(this);
               } catch (IOException e) {
                  throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
               } finally {
                  this.unknownFields = unknownFieldsBuilder.build();
                  this.makeExtensionsImmutable();
               }

            }
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return AuthUserProductsProto.internal_static_tofu_api_graph_query_AuthUserProducts_PageInfo_descriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AuthUserProductsProto.internal_static_tofu_api_graph_query_AuthUserProducts_PageInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(AuthUserProducts.PageInfo.class, AuthUserProducts.PageInfo.Builder.class);
         }

         public boolean getHasNextPage() {
            return this.hasNextPage_;
         }

         public int getCurrentPage() {
            return this.currentPage_;
         }

         public int getTotal() {
            return this.total_;
         }

         public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
               return true;
            } else if (isInitialized == 0) {
               return false;
            } else {
               this.memoizedIsInitialized = 1;
               return true;
            }
         }

         public void writeTo(CodedOutputStream output) throws IOException {
            if (this.hasNextPage_) {
               output.writeBool(1, this.hasNextPage_);
            }

            if (this.currentPage_ != 0) {
               output.writeInt32(2, this.currentPage_);
            }

            if (this.total_ != 0) {
               output.writeInt32(3, this.total_);
            }

            this.unknownFields.writeTo(output);
         }

         public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
               return size;
            } else {
               size = 0;
               if (this.hasNextPage_) {
                  size += CodedOutputStream.computeBoolSize(1, this.hasNextPage_);
               }

               if (this.currentPage_ != 0) {
                  size += CodedOutputStream.computeInt32Size(2, this.currentPage_);
               }

               if (this.total_ != 0) {
                  size += CodedOutputStream.computeInt32Size(3, this.total_);
               }

               size += this.unknownFields.getSerializedSize();
               this.memoizedSize = size;
               return size;
            }
         }

         public boolean equals(Object obj) {
            if (obj == this) {
               return true;
            } else if (!(obj instanceof AuthUserProducts.PageInfo)) {
               return super.equals(obj);
            } else {
               AuthUserProducts.PageInfo other = (AuthUserProducts.PageInfo)obj;
               if (this.getHasNextPage() != other.getHasNextPage()) {
                  return false;
               } else if (this.getCurrentPage() != other.getCurrentPage()) {
                  return false;
               } else if (this.getTotal() != other.getTotal()) {
                  return false;
               } else {
                  return this.unknownFields.equals(other.unknownFields);
               }
            }
         }

         public int hashCode() {
            if (this.memoizedHashCode != 0) {
               return this.memoizedHashCode;
            } else {
               int hash = 41;
               hash = 19 * hash + getDescriptor().hashCode();
               hash = 37 * hash + 1;
               hash = 53 * hash + Internal.hashBoolean(this.getHasNextPage());
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getCurrentPage();
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getTotal();
               hash = 29 * hash + this.unknownFields.hashCode();
               this.memoizedHashCode = hash;
               return hash;
            }
         }

         public static AuthUserProducts.PageInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
         }

         public static AuthUserProducts.PageInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
         }

         public static AuthUserProducts.PageInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
         }

         public static AuthUserProducts.PageInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
         }

         public static AuthUserProducts.PageInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
         }

         public static AuthUserProducts.PageInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
         }

         public static AuthUserProducts.PageInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
         }

         public static AuthUserProducts.PageInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
         }

         public static AuthUserProducts.PageInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
         }

         public static AuthUserProducts.PageInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
         }

         public static AuthUserProducts.PageInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
         }

         public static AuthUserProducts.PageInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
         }

         public AuthUserProducts.PageInfo.Builder newBuilderForType() {
            return newBuilder();
         }

         public static AuthUserProducts.PageInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
         }

         public static AuthUserProducts.PageInfo.Builder newBuilder(AuthUserProducts.PageInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
         }

         public AuthUserProducts.PageInfo.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new AuthUserProducts.PageInfo.Builder() : (new AuthUserProducts.PageInfo.Builder()).mergeFrom(this);
         }

         protected AuthUserProducts.PageInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            AuthUserProducts.PageInfo.Builder builder = new AuthUserProducts.PageInfo.Builder(parent);
            return builder;
         }

         public static AuthUserProducts.PageInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
         }

         public static Parser<AuthUserProducts.PageInfo> parser() {
            return PARSER;
         }

         public Parser<AuthUserProducts.PageInfo> getParserForType() {
            return PARSER;
         }

         public AuthUserProducts.PageInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
         }

         public static final class Builder extends GeneratedMessageV3.Builder<AuthUserProducts.PageInfo.Builder> implements AuthUserProducts.PageInfoOrBuilder {
            private boolean hasNextPage_;
            private int currentPage_;
            private int total_;

            public static final Descriptors.Descriptor getDescriptor() {
               return AuthUserProductsProto.internal_static_tofu_api_graph_query_AuthUserProducts_PageInfo_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
               return AuthUserProductsProto.internal_static_tofu_api_graph_query_AuthUserProducts_PageInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(AuthUserProducts.PageInfo.class, AuthUserProducts.PageInfo.Builder.class);
            }

            private Builder() {
               this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
               super(parent);
               this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
               if (AuthUserProducts.PageInfo.alwaysUseFieldBuilders) {
               }

            }

            public AuthUserProducts.PageInfo.Builder clear() {
               super.clear();
               this.hasNextPage_ = false;
               this.currentPage_ = 0;
               this.total_ = 0;
               return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
               return AuthUserProductsProto.internal_static_tofu_api_graph_query_AuthUserProducts_PageInfo_descriptor;
            }

            public AuthUserProducts.PageInfo getDefaultInstanceForType() {
               return AuthUserProducts.PageInfo.getDefaultInstance();
            }

            public AuthUserProducts.PageInfo build() {
               AuthUserProducts.PageInfo result = this.buildPartial();
               if (!result.isInitialized()) {
                  throw newUninitializedMessageException(result);
               } else {
                  return result;
               }
            }

            public AuthUserProducts.PageInfo buildPartial() {
               AuthUserProducts.PageInfo result = new AuthUserProducts.PageInfo(this);
               result.hasNextPage_ = this.hasNextPage_;
               result.currentPage_ = this.currentPage_;
               result.total_ = this.total_;
               this.onBuilt();
               return result;
            }

            public AuthUserProducts.PageInfo.Builder clone() {
               return super.clone();
            }

            public AuthUserProducts.PageInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
               return super.setField(field, value);
            }

            public AuthUserProducts.PageInfo.Builder clearField(Descriptors.FieldDescriptor field) {
               return super.clearField(field);
            }

            public AuthUserProducts.PageInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
               return super.clearOneof(oneof);
            }

            public AuthUserProducts.PageInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
               return super.setRepeatedField(field, index, value);
            }

            public AuthUserProducts.PageInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
               return super.addRepeatedField(field, value);
            }

            public AuthUserProducts.PageInfo.Builder mergeFrom(Message other) {
               if (other instanceof AuthUserProducts.PageInfo) {
                  return this.mergeFrom((AuthUserProducts.PageInfo)other);
               } else {
                  super.mergeFrom(other);
                  return this;
               }
            }

            public AuthUserProducts.PageInfo.Builder mergeFrom(AuthUserProducts.PageInfo other) {
               if (other == AuthUserProducts.PageInfo.getDefaultInstance()) {
                  return this;
               } else {
                  if (other.getHasNextPage()) {
                     this.setHasNextPage(other.getHasNextPage());
                  }

                  if (other.getCurrentPage() != 0) {
                     this.setCurrentPage(other.getCurrentPage());
                  }

                  if (other.getTotal() != 0) {
                     this.setTotal(other.getTotal());
                  }

                  this.mergeUnknownFields(other.unknownFields);
                  this.onChanged();
                  return this;
               }
            }

            public final boolean isInitialized() {
               return true;
            }

            public AuthUserProducts.PageInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
               AuthUserProducts.PageInfo parsedMessage = null;

               try {
                  parsedMessage = (AuthUserProducts.PageInfo)AuthUserProducts.PageInfo.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (AuthUserProducts.PageInfo)e.getUnfinishedMessage();
                  throw e.unwrapIOException();
               } finally {
                  if (parsedMessage != null) {
                     this.mergeFrom(parsedMessage);
                  }

               }

               return this;
            }

            public boolean getHasNextPage() {
               return this.hasNextPage_;
            }

            public AuthUserProducts.PageInfo.Builder setHasNextPage(boolean value) {
               this.hasNextPage_ = value;
               this.onChanged();
               return this;
            }

            public AuthUserProducts.PageInfo.Builder clearHasNextPage() {
               this.hasNextPage_ = false;
               this.onChanged();
               return this;
            }

            public int getCurrentPage() {
               return this.currentPage_;
            }

            public AuthUserProducts.PageInfo.Builder setCurrentPage(int value) {
               this.currentPage_ = value;
               this.onChanged();
               return this;
            }

            public AuthUserProducts.PageInfo.Builder clearCurrentPage() {
               this.currentPage_ = 0;
               this.onChanged();
               return this;
            }

            public int getTotal() {
               return this.total_;
            }

            public AuthUserProducts.PageInfo.Builder setTotal(int value) {
               this.total_ = value;
               this.onChanged();
               return this;
            }

            public AuthUserProducts.PageInfo.Builder clearTotal() {
               this.total_ = 0;
               this.onChanged();
               return this;
            }

            public final AuthUserProducts.PageInfo.Builder setUnknownFields(UnknownFieldSet unknownFields) {
               return super.setUnknownFields(unknownFields);
            }

            public final AuthUserProducts.PageInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
               return super.mergeUnknownFields(unknownFields);
            }
         }
      }

      public interface PageInfoOrBuilder extends MessageOrBuilder {
         boolean getHasNextPage();

         int getCurrentPage();

         int getTotal();
      }
   }
}
